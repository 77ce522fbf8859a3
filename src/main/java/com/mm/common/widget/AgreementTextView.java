package com.mm.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.mm.common.R;

/**
 * Turns the text between the configured start and end markers into clickable, recolored,
 * non-underlined spans.
 */
class AgreementTextView extends TextView {

    private String agreementMateStrStart = getResources().getString(R.string.agreement_mate_start_def);
    private String agreementMateStrEnd = getResources().getString(R.string.agreement_mate_end_def);
    private int startIndex = -1;
    private int agreementTextviewTextColor;
    private ClickAgreementListener clickAgreementListener;

    public AgreementTextView(Context context) {
        super(context);
    }

    public AgreementTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AgreementTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Every text change, including the setText at the end of onDrawAgreementText, runs the
        // span pass again.
        onDrawAgreementText();
    }

    private void init(Context context, AttributeSet attrs) {

        setMovementMethod(LinkMovementMethod.getInstance());

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.agreement_textview, 0, 0);
            // With attributes present these replace the resource defaults, and become null when
            // the attribute is absent.
            agreementMateStrStart = a.getString(R.styleable.agreement_textview_mate_start);
            agreementMateStrEnd = a.getString(R.styleable.agreement_textview_mate_end);
            agreementTextviewTextColor = a.getColor(R.styleable.agreement_textview_textColor, getResources().getColor(R.color.agreement_textColor_def));
        }
    }

    private void onDrawAgreementText() {
        String text = getText().toString();
        // startIndex is a field so the click handler can report it to the listener.
        startIndex = text.indexOf(agreementMateStrStart);
        int endIndex = text.indexOf(agreementMateStrEnd);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);

        // The loop runs only when both markers occur in the text.
        while (startIndex != -1 && endIndex != -1) {
            startIndex = text.indexOf(text, startIndex + 1);
            endIndex = text.indexOf(text, startIndex + 1);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (clickAgreementListener != null) {
                        clickAgreementListener.onClick(startIndex, view);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(agreementTextviewTextColor);
                    //去掉下划线
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, 0);
        }

        // BufferType.SPANNABLE keeps the spans so LinkMovementMethod, set in init, can route
        // clicks to them.
        setText(builder, BufferType.SPANNABLE);
    }

    /**
     * The listener receives startIndex as it stands when the click happens.
     */
    public void setOnAgreementListener(ClickAgreementListener listener) {
        this.clickAgreementListener = listener;
    }

    public interface ClickAgreementListener {
        void onClick(int index, View view);
    }
}
