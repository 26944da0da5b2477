/*
 * Runnable that sets the robot activity's flag to false when text is "0" and to true for any other
 * value, null included.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

class SetFlagRunnable implements Runnable {
  final RoBotActivity.RoBotActivityContext owner;

  final String text;

  SetFlagRunnable(RoBotActivity.RoBotActivityContext owner, String text) {
    this.owner = owner;

    this.text = text;
  }

  @Override
  public void run() {
     owner.robotActivity.flag = !"0".equals(text);
  }
}
