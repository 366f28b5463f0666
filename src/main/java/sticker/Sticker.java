package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import handlers.EditableView;

/**
 * Something drawn on the sticker view. matrix places its own 0,0-width,height box on the view;
 * dragging translates it and pinching scales it.
 */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();
    public final EditableView editableView = new EditableView();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    public RectF getBoundingRect() {
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }

    public EditableView getEditableView() {
        return editableView;
    }
}
