/*
 * Draws text with an outline. A second TextView is built from the same XML attributes but is never
 * attached to the view tree. It is painted with a stroke in the outline color. This view keeps its
 * text, measure, layout bounds and layout params in step with its own. On each draw the outline
 * copy is painted first, so this view's normal fill text lands on top of it.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.apwsmi.dkeo.ow.R;

/**
 * Draws an outlined copy of the text behind the normal text.
 */
public class StrokeTextView extends AppCompatTextView {
    private TextView overlayTextView = null;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built from the same attributes as this view, so the copy gets the same text size and
        // style before the stroke settings replace its paint style and color.
        overlayTextView = new TextView(context, attrs, defStyleAttr);
        initStrokeStyle(attrs);
    }

    private void initStrokeStyle(AttributeSet attrs) {
        //xml文件里的属性定义
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // The stroke color defaults to white and the stroke width to 2 px.
        int strokeColor = attributes.getColor(R.styleable.StrokeTextView_strokeColor, Color.WHITE);
        float strokeWidth = attributes.getDimension(R.styleable.StrokeTextView_strokeWidth, 2);
        attributes.recycle();
        //覆盖文字
        TextPaint paint = overlayTextView.getPaint();
        paint.setStrokeWidth(strokeWidth);
        // STROKE makes the glyphs draw as outlines only, using the width read above.
        paint.setStyle(Paint.Style.STROKE);
        overlayTextView.setTextColor(strokeColor);
        // Gravity is copied once, here, while the constructor runs.
        overlayTextView.setGravity(getGravity());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: the stroke copy goes down first, so the fill text drawn by super covers
        // its inner half.
        overlayTextView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        overlayTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The text is copied during every measure pass, not in setText. A text change shows in the
        // outline only after the next measure.
        CharSequence text = overlayTextView.getText();
        //文字内容是否一致
        if (text == null || !text.equals(getText())) {
            overlayTextView.setText(getText());
            // Asks for a redraw so the new outline text appears even if nothing else changed.
            postInvalidate();
        }
        overlayTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // The copy takes the same layout params, so it measures against the same width and height
        // rules as this view.
        overlayTextView.setLayoutParams(params);
    }

}
