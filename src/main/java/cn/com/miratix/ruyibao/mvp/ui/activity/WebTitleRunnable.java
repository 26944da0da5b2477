package cn.com.miratix.ruyibao.mvp.ui.activity;

class WebTitleRunnable implements Runnable {
    final String flag;
    final String title;
    final ShowWebActivity.ShowWebActivityContext availableActivity;

    WebTitleRunnable(final ShowWebActivity.ShowWebActivityContext availableActivity,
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
        availableActivity.activity.setTitleVisible(flag.equals("1"));
        availableActivity.activity.setTitle(title);
        availableActivity.activity.tvTitle.setText(title);
    }
}
