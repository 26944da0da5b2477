/*
 * Orders recommended contacts by registration date. The comparison of the two dates is left to
 * DateUtils.getTimeCompareSize, and its result is returned unchanged as the Comparator result.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;

import java.util.Comparator;

class ContactsRecommendComparator implements Comparator<RecommendResponse.RecommendResponseDto> {
    final ContactsFragment fragment;

    ContactsRecommendComparator(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(RecommendResponse.RecommendResponseDto o1, RecommendResponse.RecommendResponseDto o2) {
        return DateUtils.getTimeCompareSize(o1.getRegisterDate(), o2.getRegisterDate());
    }
}
