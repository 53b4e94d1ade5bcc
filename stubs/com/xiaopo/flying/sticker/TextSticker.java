// Stand-in for the StickerView library (com.xiaopo.flying:sticker), not available from any registry.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** Text in a fixed box; StickerView scales the box to the view when the sticker is added. */
public class TextSticker extends Sticker {
    private static final int WIDTH = 600, HEIGHT = 200, PADDING = 20;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private String[] lines = {""};

    public TextSticker(Context context) {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
    }

    public TextSticker setText(String text) {
        this.text = text;
        // Lines break only at "\n" here, while the library's TextSticker lays text out with
        // StaticLayout, which also wraps long lines.
        lines = text.split("\n");
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    public int getTextColor() {
        return paint.getColor();
    }

    /** Sets the largest text size at which every line fits in the box. */
    public TextSticker resizeText() {
        paint.setTextSize(100);
        float widest = 1;
        for (String line : lines) {
            widest = Math.max(widest, paint.measureText(line));
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float scale = Math.min((WIDTH - 2 * PADDING) / widest,
                (HEIGHT - 2 * PADDING) / ((fm.descent - fm.ascent) * lines.length));
        paint.setTextSize(100 * scale);
        return this;
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float y = (HEIGHT - lineHeight * lines.length) / 2 - fm.ascent;
        for (String line : lines) {
            canvas.drawText(line, WIDTH / 2f, y, paint);
            y += lineHeight;
        }
        canvas.restore();
    }
}
