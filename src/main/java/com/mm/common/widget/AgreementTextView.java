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
    private int agreementTextviewTextColor = getResources().getColor(R.color.agreement_textColor_def);
    private ClickAgreementListener clickAgreementListener;
    // Set while the span pass puts its own text, which is not passed through it again
    private boolean drawingAgreement = false;

    public AgreementTextView(Context context) {
        super(context);
        init(context, null);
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
        // Every text change but the span pass's own runs the span pass. The text that the super
        // constructor sets comes before the markers exist: init runs the pass for it.
        if (!drawingAgreement && agreementMateStrStart != null) {
            onDrawAgreementText();
        }
    }

    private void init(Context context, AttributeSet attrs) {

        setMovementMethod(LinkMovementMethod.getInstance());

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.agreement_textview, 0, 0);
            // Attributes that are present replace the resource defaults.
            if (a.hasValue(R.styleable.agreement_textview_mate_start)) agreementMateStrStart = a.getString(R.styleable.agreement_textview_mate_start);
            if (a.hasValue(R.styleable.agreement_textview_mate_end)) agreementMateStrEnd = a.getString(R.styleable.agreement_textview_mate_end);
            agreementTextviewTextColor = a.getColor(R.styleable.agreement_textview_textColor, getResources().getColor(R.color.agreement_textColor_def));
        }
        onDrawAgreementText();
    }

    private void onDrawAgreementText() {
        String text = getText().toString();
        startIndex = text.indexOf(agreementMateStrStart);
        int endIndex = text.indexOf(agreementMateStrEnd, startIndex + 1);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);

        // One span from each start marker to the end marker after it, while both occur.
        while (startIndex != -1 && endIndex != -1) {
            // Each span reports the position of its own link.
            final int linkIndex = startIndex;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (clickAgreementListener != null) {
                        clickAgreementListener.onClick(linkIndex, view);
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
            startIndex = text.indexOf(agreementMateStrStart, endIndex + 1);
            endIndex = text.indexOf(agreementMateStrEnd, startIndex + 1);
        }

        // BufferType.SPANNABLE keeps the spans so LinkMovementMethod, set in init, can route
        // clicks to them.
        drawingAgreement = true;
        setText(builder, BufferType.SPANNABLE);
        drawingAgreement = false;
    }

    /**
     * The listener receives the position in the text of the link that was clicked.
     */
    public void setOnAgreementListener(ClickAgreementListener listener) {
        this.clickAgreementListener = listener;
    }

    public interface ClickAgreementListener {
        void onClick(int index, View view);
    }
}
