/*
 * Applies a title from the web page: sets its visibility from flag, then writes title to both the
 * window and the tvTitle view.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

class WebTitleRunnable implements Runnable {
    final String flag;
    final String title;
    final ShowWebActivity.ShowWebActivityContext host;

    WebTitleRunnable(final ShowWebActivity.ShowWebActivityContext host,
                     final String flag,
                     final String title) {
        this.host = host;
        this.flag = flag;
        this.title = title;
    }

    @Override
    public void run() {
        // Only the exact string "1" makes the title visible; any other flag hides it, and a null
        // flag throws.
        host.activity.setTitleVisible(flag.equals("1"));
        host.activity.setTitle(title);
        host.activity.tvTitle.setText(title);
    }
}
