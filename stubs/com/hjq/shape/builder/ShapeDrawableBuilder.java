// Stand-in for hjq ShapeView's ShapeDrawableBuilder (com.hjq.shape.builder), which no registry
// here serves. A small working replacement written from this app's callers; no code from the real
// library. It keeps a view's shape (corner radii, solid colour or solid gradient, stroke colour or
// stroke gradient, stroke width), read first from the view's shape_* XML attributes, and
// intoBackground() puts the drawable it makes on the view's background.
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShapeDrawableBuilder {

    /** The XML attributes read by the shape views (declared by the app in res/values/attrs.xml). */
    static final String[] ATTRS = {
            "shape_type", "shape_radius", "shape_topLeftRadius", "shape_topRightRadius",
            "shape_bottomLeftRadius", "shape_bottomRightRadius", "shape_solidColor",
            "shape_solidGradientStartColor", "shape_solidGradientCenterColor", "shape_solidGradientEndColor",
            "shape_strokeColor", "shape_strokeWidth", "shape_strokeGradientStartColor",
            "shape_strokeGradientEndColor"};

    private final View view;
    private int shape = GradientDrawable.RECTANGLE;
    private final float[] radii = new float[4];
    private int solidColor;
    private int[] solidGradientColors;
    private GradientDrawable.Orientation solidGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    private int strokeColor;
    private int[] strokeGradientColors;
    private int strokeWidth;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) return;
        Context context = view.getContext();
        List<int[]> found = new ArrayList<>();
        for (int i = 0; i < ATTRS.length; i++) {
            int id = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id != 0) found.add(new int[]{id, i});
        }
        if (found.isEmpty()) return;
        found.sort((a, b) -> Integer.compare(a[0], b[0]));
        int[] ids = new int[found.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = found.get(i)[0];
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        boolean any = false;
        Integer gradientStart = null, gradientCenter = null, gradientEnd = null, strokeStart = null, strokeEnd = null;
        for (int i = 0; i < ids.length; i++) {
            if (!a.hasValue(i)) continue;
            any = true;
            switch (ATTRS[found.get(i)[1]]) {
                case "shape_type": shape = a.getInt(i, shape); break;
                case "shape_radius": Arrays.fill(radii, a.getDimension(i, 0f)); break;
                case "shape_topLeftRadius": radii[0] = a.getDimension(i, 0f); break;
                case "shape_topRightRadius": radii[1] = a.getDimension(i, 0f); break;
                case "shape_bottomRightRadius": radii[2] = a.getDimension(i, 0f); break;
                case "shape_bottomLeftRadius": radii[3] = a.getDimension(i, 0f); break;
                case "shape_solidColor": solidColor = a.getColor(i, 0); break;
                case "shape_solidGradientStartColor": gradientStart = a.getColor(i, 0); break;
                case "shape_solidGradientCenterColor": gradientCenter = a.getColor(i, 0); break;
                case "shape_solidGradientEndColor": gradientEnd = a.getColor(i, 0); break;
                case "shape_strokeColor": strokeColor = a.getColor(i, 0); break;
                case "shape_strokeWidth": strokeWidth = a.getDimensionPixelSize(i, 0); break;
                case "shape_strokeGradientStartColor": strokeStart = a.getColor(i, 0); break;
                case "shape_strokeGradientEndColor": strokeEnd = a.getColor(i, 0); break;
                default: break;
            }
        }
        a.recycle();
        if (gradientStart != null && gradientEnd != null) {
            solidGradientColors = gradientCenter != null
                    ? new int[]{gradientStart, gradientCenter, gradientEnd} : new int[]{gradientStart, gradientEnd};
        }
        if (strokeStart != null && strokeEnd != null) strokeGradientColors = new int[]{strokeStart, strokeEnd};
        // A view without shape attributes keeps the background its layout gave it.
        if (any) intoBackground();
    }

    public ShapeDrawableBuilder setShape(int shape) {
        this.shape = shape;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        Arrays.fill(radii, radius);
        return this;
    }

    public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomRight;
        radii[3] = bottomLeft;
        return this;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    /** Fills with a gradient of [colors] (null or fewer than two colours: the solid colour). */
    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        solidGradientColors = colors != null && colors.length >= 2 ? colors : null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientOrientation(GradientDrawable.Orientation orientation) {
        solidGradientOrientation = orientation;
        return this;
    }

    public ShapeDrawableBuilder clearSolidGradientColors() {
        solidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** Draws the stroke as a gradient of [colors] (null or fewer than two: the stroke colour). */
    public ShapeDrawableBuilder setStrokeGradientColors(int... colors) {
        strokeGradientColors = colors != null && colors.length >= 2 ? colors : null;
        return this;
    }

    public ShapeDrawableBuilder clearStrokeGradientColors() {
        strokeGradientColors = null;
        return this;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    private GradientDrawable shapeOf(float inset) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shape);
        float[] r = new float[8];
        for (int i = 0; i < 4; i++) r[2 * i] = r[2 * i + 1] = Math.max(0f, radii[i] - inset);
        d.setCornerRadii(r);
        return d;
    }

    /** The background drawable for the current settings. */
    public Drawable buildBackgroundDrawable() {
        GradientDrawable fill = shapeOf(strokeGradientColors != null ? strokeWidth : 0);
        if (solidGradientColors != null) {
            fill.setOrientation(solidGradientOrientation);
            fill.setColors(solidGradientColors);
        } else {
            fill.setColor(solidColor);
        }
        if (strokeGradientColors == null) {
            if (strokeWidth > 0) fill.setStroke(strokeWidth, strokeColor);
            return fill;
        }
        // A gradient stroke: the gradient shape underneath, the fill inset by the stroke width.
        GradientDrawable ring = shapeOf(0);
        ring.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        ring.setColors(strokeGradientColors);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{ring, fill});
        layers.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        return layers;
    }

    /** Puts the drawable on the view's background. */
    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }
}
