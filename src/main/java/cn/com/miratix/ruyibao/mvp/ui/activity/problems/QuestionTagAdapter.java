/*
 * Builds one tag chip per QuestionInfo for a FlowLayout. Each chip shows the item's one-level
 * name, falling back to its two-level name. It also shows an unread badge, whose count comes from
 * a field chosen by pageType, and checked or unchecked styling taken from isCheck. The chip's look
 * depends entirely on the item's current fields, so a redraw reflects any changed check flags or
 * counts.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.FlowLayout;
import cn.com.miratix.ruyibao.mvp.ui.widget.flow.TagAdapter;

import com.jess.arms.global.Type;

import java.util.List;

/**
 * @describe 一级目录
 */
public class QuestionTagAdapter extends TagAdapter<QuestionInfo> {
    private List<QuestionInfo> questions;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Compared against Type.EnumPageType states to choose which unread count feeds the badge.
     */
    private int pageType;

    public QuestionTagAdapter(Context context, List<QuestionInfo> questions, int pageType) {

        super(questions);
        this.questions = questions;
        this.context = context;
        this.pageType = pageType;

        // Created once from the constructor's context and reused for every chip.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, QuestionInfo questionInfo) {
        // With a null parent, the layout root's own layout params are not applied to the chip.
        View view = inflater.inflate(R.layout.textview_radius_4dp_dot_branch, null);
        TextView textView = view.findViewById(R.id.tv_tab_txt);
        TextView tvCount = view.findViewById(R.id.tv_count);

        int i = 0;
        // Stays empty when both names are null, so the chip shows no text.
        String name = "";
        if (questionInfo.getOneLevName() != null) {
            name = questionInfo.getOneLevName();
        } else if (questionInfo.getTwoLevName() != null) {
            name = questionInfo.getTwoLevName();
        }
        textView.setText(name);

        // PLAYERAPP pages show the playing unread count and DDSTUDY pages show the school count.
        // Any other pageType, or a count of zero or less, hides the badge with GONE so it takes no
        // space. For example, PLAYERAPP with playingNoReadNum 3 shows "3".
        if(pageType == Type.EnumPageType.PLAYERAPP.getState() && questionInfo.getPlayingNoReadNum() > 0){
            i = questionInfo.getPlayingNoReadNum();
            tvCount.setText(String.valueOf(i));
            tvCount.setVisibility(View.VISIBLE);
        }else if(pageType == Type.EnumPageType.DDSTUDY.getState() && questionInfo.getSchoolNoReadNum() > 0){
            i = questionInfo.getSchoolNoReadNum();
            tvCount.setText(String.valueOf(i));
            tvCount.setVisibility(View.VISIBLE);
        }else{
            tvCount.setVisibility(View.GONE);
        }

        // Checked chips get white text on the radius_4dp_color_2e50ff background, and unchecked
        // chips get txt_color_303133 text on radius_4dp_bg_f2f3f5. Context.getColor needs API 23
        // or later.
        if (questionInfo.isCheck()) {
            textView.setTextColor(context.getColor(R.color.white));
            textView.setBackground(context.getDrawable(R.drawable.radius_4dp_color_2e50ff));
        } else {
            textView.setTextColor(context.getColor(R.color.txt_color_303133));
            textView.setBackground(context.getDrawable(R.drawable.radius_4dp_bg_f2f3f5));
        }
        return view;
    }


}
