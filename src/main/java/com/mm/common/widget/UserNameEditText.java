package com.mm.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

import com.mm.common.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class UserNameEditText extends AppCompatEditText {

    private String previousContent = "";

    public UserNameEditText(final Context context) {
        this(context, null);
    }

    public UserNameEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public UserNameEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //点击分享文本
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false aborts the action mode, so no selection menu is shown; the share
                // removal below matters only if a mode is created.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                menu.removeItem(android.R.id.shareText);
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                if (item != null && item.getItemId() == android.R.id.shareText) {
                    mode.finish();
                    return true;
                }
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        //去除字符串两端中间特殊符号,保留:字母、数字、中文
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The setText below fires this callback again with the filtered string, which
                // equals previousContent and so stops the loop; for input "ab c!" the field
                // becomes "abc". Empty text is left as it is.
                if (!TextUtils.isEmpty(s.toString()) && !previousContent.equals(s.toString())) {
                    //使用正则表达式过滤输入的字符中的特殊字符
                    String str = stringFilter(s.toString());
                    previousContent = str;
                    setText(str);
                    // The cursor always moves to the end, even after an edit in the middle.
                    setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * @Title : stringFilter
     * @Description : 过滤特殊字符串
     */
    public String stringFilter(String str) throws PatternSyntaxException {
        String pattern = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
