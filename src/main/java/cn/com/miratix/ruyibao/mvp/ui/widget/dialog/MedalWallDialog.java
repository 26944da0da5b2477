/*
 * Holds a medal's picture id, name and text, set through chained setters. onCreateView copies them
 * into dialog_medal_wall, so the setters must run before show.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.com.miratix.ruyibao.R;

/**
 * "获得 X 勋章": the picture, name and text of a medal just earned; 我知道了 closes it.
 */
public class MedalWallDialog extends DialogFragment {
    /**
     * 0 means no picture, and the layout's own image is then kept.
     */
    private int drawableId;
    private String medalName;
    private String content;

    public MedalWallDialog setdrawableId(int drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    public MedalWallDialog setMedalName(String medalName) {
        this.medalName = medalName;
        return this;
    }

    public MedalWallDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_medal_wall, container, false);
        // Only the picture is guarded; the name and text below are always set, so a null clears
        // those text views.
        if (drawableId != 0) {
            ((ImageView) view.findViewById(R.id.iv_medal)).setImageResource(drawableId);
        }
        ((TextView) view.findViewById(R.id.tv_medal_name)).setText(medalName);
        ((TextView) view.findViewById(R.id.tv_medal_content)).setText(content);
        // OK only dismisses; no callback reports the tap.
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
        return view;
    }
}
