package cn.com.miratix.ruyibao.common.widget.edit.listener;

import android.text.TextWatcher;

/**
 * A TextWatcher handed to an input field (addTextChangedListener); it has the three TextWatcher methods.
 */
public interface TextWatcherCallback extends TextWatcher {
}
