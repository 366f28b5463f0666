package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

/**
 * A text sticker. The editor sets the typeface, shadow, letter spacing, alpha and rotation on
 * textView, and the colour, fill picture and blur on textPaint; refresh() lays the text out again
 * with all of them. A typeface set on textView after refresh() is laid out before the sticker is
 * measured or drawn.
 */
public class TextSticker extends Sticker {
    public String text = "";
    public int fontIndex;
    public int colorIndex;
    public int neonColorIndex;
    public int shadowColorIndex;
    public final TextView textView;
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public StaticLayout layout;

    public TextSticker(Context context) {
        textView = new TextView(context);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(24 * context.getResources().getDisplayMetrics().density);
        refresh();
    }

    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public TextSticker refresh() {
        textPaint.setTypeface(textView.getTypeface());
        textPaint.setShadowLayer(textView.getShadowRadius(), textView.getShadowDx(), textView.getShadowDy(), textView.getShadowColor());
        textPaint.setLetterSpacing(textView.getLetterSpacing());
        float width = 1;
        for (String line : text.split("\n")) {
            width = Math.max(width, Layout.getDesiredWidth(line, textPaint));
        }
        layout = new StaticLayout(text, textPaint, (int) Math.ceil(width), alignment, 1f, 0f, false);
        return this;
    }

    private StaticLayout current() {
        if (textPaint.getTypeface() != textView.getTypeface()) {
            refresh();
        }
        return layout;
    }

    @Override
    public int getWidth() {
        return current().getWidth();
    }

    @Override
    public int getHeight() {
        return current().getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        canvas.rotate(textView.getRotation(), getWidth() / 2f, getHeight() / 2f);
        canvas.saveLayerAlpha(null, Math.round(textView.getAlpha() * 255));
        current().draw(canvas);
        canvas.restore();
        canvas.restore();
    }
}
