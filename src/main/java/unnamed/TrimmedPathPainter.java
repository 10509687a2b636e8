/*
 * A vector node that draws a path with an optional fill brush and an optional stroke brush,
 * trimmed to a fraction of the path's length. draw rebuilds the source path from pathData when
 * needsRebuild is set, or only trims it again when pathDirty is set, and then clears both flags.
 * updateTrimmedPath writes renderPath, which is the source path itself when no trim applies.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimmedPathPainter extends VectorNode {
    public Brush fillBrush;
    public float fillAlpha;
    public Brush strokeBrush;
    public float trimStart;
    public float trimOffset;
    public boolean pathDirty;
    public StrokeStyle dashPathEffect;
    public float alpha;
    public List pathData;
    public float strokeAlpha;
    public int strokeCap;
    public int strokeJoin;
    public float strokeWidth;
    public float trimEnd;
    public boolean needsRebuild;
    public boolean needsStrokeUpdate;
    public final ComposePath sourcePath;
    public ComposePath renderPath;
    public final Object pathMeasureState;

    public TrimmedPathPainter() {
        this.alpha = 1f;
        // Read of the default fill value; the result is not used.
        int defaultFill = FillDefaults.a;
        this.pathData = PathDefaults.c;
        this.strokeAlpha = 1f;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.strokeWidth = 4f;
        this.trimEnd = 1f;
        this.needsRebuild = true;
        this.needsStrokeUpdate = true;
        this.sourcePath = PathFactory.a();
        this.renderPath = this.sourcePath;
        this.pathMeasureState = ResultKt.u(LazyMode.NONE, ComposeNodeFactory.x);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // A rebuild always trims again too, while pathDirty alone trims the existing source path
        // again.
        if (this.needsRebuild) {
            ComposeHelpers.toPath(this.pathData, this.sourcePath);
            this.updateTrimmedPath();
        } else if (this.pathDirty) {
            this.updateTrimmedPath();
        }
        this.needsRebuild = false;
        this.pathDirty = false;
        Brush fill = this.fillBrush;
        // Fill is drawn before stroke, and each is drawn only when its brush is not null.
        if (fill != null) {
            DrawScope.U(drawScope, this.renderPath, fill, this.alpha, null, 56);
        }
        Brush stroke = this.strokeBrush;
        if (stroke != null) {
            StrokeStyle strokeStyle = this.dashPathEffect;
            // The stroke style is cached in dashPathEffect and rebuilt only when needsStrokeUpdate
            // is set or no style exists yet.
            if (this.needsStrokeUpdate || strokeStyle == null) {
                strokeStyle = new StrokeStyle(this.fillAlpha, this.strokeWidth, this.strokeCap, this.strokeJoin, 16);
                this.dashPathEffect = strokeStyle;
                this.needsStrokeUpdate = false;
            }
            DrawScope.U(drawScope, this.renderPath, stroke, this.strokeAlpha, strokeStyle, 48);
        }
    }

    public final void updateTrimmedPath() {
        float start = this.trimStart;
        ComposePath source = this.sourcePath;
        // With the full range of 0 to 1, the render path is the source path itself and nothing is
        // measured.
        if (start == 0.0f && this.trimEnd == 1.0f) {
            this.renderPath = source;
            return;
        }
        // A render path that is still the source gets a new path of its own, so trimming never
        // writes into the source. A separate path is rewound and keeps its even-odd or non-zero
        // fill type.
        if (BuildersKt.v(this.renderPath, source)) {
            this.renderPath = PathFactory.a();
        } else {
            int fillType = this.renderPath.a.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            this.renderPath.a.rewind();
            this.renderPath.k(fillType);
        }
        Object measureState = this.pathMeasureState;
        ((PathMeasureWrapper) ((SnapshotState) measureState).getValue()).c(source);
        float length = ((PathMeasureWrapper) ((SnapshotState) measureState).getValue()).a();
        // The offset shifts both ends and wraps past 1. With a length of 100, a start of 0.5, an
        // end of 0.9 and an offset of 0.3, from is about 80 and to is about 20.
        float from = (this.trimStart + this.trimOffset) % 1f * length;
        float to = (this.trimEnd + this.trimOffset) % 1f * length;
        // When the range wraps, two pieces are taken: from to the full length, then 0 to to, so
        // the example gives 80 to 100 and 0 to 20. An end of exactly 1 with zero offset becomes 0,
        // so any start above 0 also takes this branch.
        if (from > to) {
            ((PathMeasureWrapper) ((SnapshotState) measureState).getValue()).b(from, length, this.renderPath);
            ((PathMeasureWrapper) ((SnapshotState) measureState).getValue()).b(0.0f, to, this.renderPath);
            return;
        }
        ((PathMeasureWrapper) ((SnapshotState) measureState).getValue()).b(from, to, this.renderPath);
    }

    @Override
    public final String toString() {
        return this.sourcePath.toString();
    }
}
