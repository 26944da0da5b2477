/*
 * Supplies the sticky-header decoration with each row's group name, the contact's letter, so rows
 * that share a letter fall under one header. The position must be a valid index into the
 * fragment's recommend list.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import cn.com.miratix.ruyibao.mvp.ui.factory.StickyHeaderDecoration;

class ContactsLetterProvider implements StickyHeaderDecoration.GroupNameProvider {
    final ContactsFragment fragment;

    ContactsLetterProvider(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getGroupName(int position) {
        return fragment.recommendList.get(position).getLetter();
    }
}
