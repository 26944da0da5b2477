package cn.com.miratix.ruyibao.mvp.ui.activity;

class WebTitleRunnable implements Runnable {
    final String flag;
    final String title;
    final ShowWebActivity.ActivityHolder availableActivity;

    WebTitleRunnable(final ShowWebActivity.ActivityHolder availableActivity,
                     final String flag,
                     final String title) {
        this.availableActivity = availableActivity;
        this.flag = flag;
        this.title = title;
    }

    @Override
    public void run() {
        // Only the flag "1" shows the title bar and any other value hides it. A null flag throws
        // here.
        availableActivity.this$0.setTitleVisible(flag.equals("1"));
        availableActivity.this$0.setTitle(title);
        availableActivity.this$0.tvTitle.setText(title);
    }
}
