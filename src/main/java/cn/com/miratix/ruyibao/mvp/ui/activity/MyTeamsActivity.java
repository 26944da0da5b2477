package cn.com.miratix.ruyibao.mvp.ui.activity;

/**
 * 我的团队 as the manager tab opens it: the team list of MemberListActivity.
 */
public class MyTeamsActivity extends MemberListActivity {
}
