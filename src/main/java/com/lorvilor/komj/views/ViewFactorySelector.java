/*
 * Maps a model object to the factory that will build its view, using two chains of instanceof
 * tests. One chain handles answer options (Displayable parts, returning ViewFactory) and the other
 * handles questions (Labeled parts, returning QuestionViewFactory). The first matching test wins,
 * so if one tested type is a subtype of another, only the earlier branch is reachable for it. A
 * part matching no test, null included since instanceof is false for null, gets the default
 * factory at the end. Every call builds a new factory from the context alone, and nothing is
 * cached or shared between calls.
 */
package com.lorvilor.komj.views;

import android.content.Context;

import com.lorvilor.komj.model.ActivityRef;
import com.lorvilor.komj.model.Amount;
import com.lorvilor.komj.model.AppleCount;
import com.lorvilor.komj.model.AsymmetricData;
import com.lorvilor.komj.model.AsymmetricQuestion;
import com.lorvilor.komj.model.BoardItem;
import com.lorvilor.komj.model.BoardPair;
import com.lorvilor.komj.model.ChalkboardQuestion;
import com.lorvilor.komj.model.ChartItem;
import com.lorvilor.komj.model.ClockTime;
import com.lorvilor.komj.model.Constant;
import com.lorvilor.komj.model.Count;
import com.lorvilor.komj.model.CountPair;
import com.lorvilor.komj.model.CountedArray;
import com.lorvilor.komj.model.CountedItem;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.DualItem;
import com.lorvilor.komj.model.Equation;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.model.FlaggedItem;
import com.lorvilor.komj.model.Index;
import com.lorvilor.komj.model.IdValue;
import com.lorvilor.komj.model.IntPair;
import com.lorvilor.komj.model.ItemCount;
import com.lorvilor.komj.model.ItemHolder;
import com.lorvilor.komj.model.ItemList;
import com.lorvilor.komj.model.ItemPair;
import com.lorvilor.komj.model.JarItem;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.LevelProgress;
import com.lorvilor.komj.model.LongKey;
import com.lorvilor.komj.model.LongPair;
import com.lorvilor.komj.model.PencilMeasure;
import com.lorvilor.komj.model.LongPairKey;
import com.lorvilor.komj.model.LongRange;
import com.lorvilor.komj.model.Marker;
import com.lorvilor.komj.model.NumberItem;
import com.lorvilor.komj.model.NumberValue;
import com.lorvilor.komj.model.OperationQuestion;
import com.lorvilor.komj.model.PaintingItem;
import com.lorvilor.komj.model.PieceGroup;
import com.lorvilor.komj.model.PlayerScore;
import com.lorvilor.komj.model.PolygonQuestion;
import com.lorvilor.komj.model.Quantity;
import com.lorvilor.komj.model.Ratio;
import com.lorvilor.komj.model.OperationCheck;
import com.lorvilor.komj.model.RangeCount;
import com.lorvilor.komj.model.RangePair;
import com.lorvilor.komj.model.RangedItem;
import com.lorvilor.komj.model.Record;
import com.lorvilor.komj.model.RotationItem;
import com.lorvilor.komj.model.Session;
import com.lorvilor.komj.model.SideImagesData;
import com.lorvilor.komj.model.ShapeCount;
import com.lorvilor.komj.model.ShapeItem;
import com.lorvilor.komj.model.Sequence;
import com.lorvilor.komj.model.SizedItem;
import com.lorvilor.komj.model.Sprite;
import com.lorvilor.komj.model.Term;
import com.lorvilor.komj.model.TermList;
import com.lorvilor.komj.model.TextLabel;
import com.lorvilor.komj.model.TriStateData;
import com.lorvilor.komj.model.TripleKey;
import com.lorvilor.komj.model.Tally;
import com.lorvilor.komj.model.ValueItem;
import com.lorvilor.komj.model.VolumeItem;
import com.lorvilor.komj.model.WholeNumber;

public class ViewFactorySelector {
    /**
     * Dispatch for answer options. The order of tests alone decides between overlapping types, so
     * a new option type must go above any broader type it also matches and above the final else.
     */
    public static ViewFactory createOptionFactory(Context context, Displayable part) {
        // Quantity is tested first, so it takes precedence over every later type a part might also
        // be.
        if (part instanceof Quantity) {
            return new DiceFactory(context);
        } else if (part instanceof WholeNumber) {
            return new FingersView(context);
        } else if (part instanceof Constant) {
            return new NumberViewFactory(context);
        } else if (part instanceof LevelProgress) {
            return new NumberTileFactory(context);
        } else if (part instanceof PaintingItem) {
            return new CroppedPaintingView(context);
        } else if (part instanceof Marker) {
            return new ImageTermView(context);
        } else if (part instanceof Sprite) {
            return new BallItemViewFactory(context);
        } else if (part instanceof RotationItem) {
            // RotationItem options get AsymmetricImageView, which draws one square picture that is
            // rotated, mirrored and tinted, and keeps the text size for getTextSize.
            return new AsymmetricImageView(context);
        } else if (part instanceof Fraction) {
            return new FractionLayoutView(context);
        } else if (part instanceof CountedItem) {
            return new PieChartViewFactory(context);
        } else if (part instanceof ShapeItem) {
            return new PictureTileFactory(context);
        } else if (part instanceof SizedItem) {
            return new CircleViewPanel(context);
        } else if (part instanceof Index) {
            return new ScaledImageView(context);
        } else if (part instanceof NumberValue) {
            return new ImageViewFactory(context);
        } else if (part instanceof SideImagesData) {
            return new SideImagePanel(context);
        } else if (part instanceof ShapeCount) {
            return new ShapeViewFactory(context);
        } else if (part instanceof Term) {
            return new PatternShapeViewFactory(context);
        } else if (part instanceof BoardItem) {
            return new GridTileFactory(context);
        } else if (part instanceof ValueItem) {
            return new ScaledPanelRenderer(context);
        } else if (part instanceof ChartItem) {
            return new ChartPanel(context);
        } else if (part instanceof ItemHolder) {
            return new PencilViewFactory(context);
        } else if (part instanceof TextLabel) {
            // TextLabel is the last explicit test; any other Displayable falls through to
            // TextViewFactory.
            return new TextFitRenderer(context);
        } else {
            return new TextViewFactory(context);
        }
    }

    /**
     * Dispatch for question panels, in the same first-match order. PaintingItem appears in both
     * chains, so the same model class gets a different factory depending on which method is
     * called.
     */
    public static QuestionViewFactory createQuestionFactory(Context context, Labeled part) {
        if (part instanceof IntPair) {
            return new PointsLayoutView(context);
        } else if (part instanceof Tally) {
            return new DiceImageFactory(context);
        } else if (part instanceof DualItem) {
            return new TextPromptView(context);
        } else if (part instanceof PlayerScore) {
            return new LegCountView(context);
        } else if (part instanceof CountedArray) {
            return new DiceRowPanel(context);
        } else if (part instanceof RangeCount) {
            return new PairImagePanel(context);
        } else if (part instanceof Amount) {
            return new FingersImageFactory(context);
        } else if (part instanceof CountPair) {
            return new BirdWireRenderer(context);
        } else if (part instanceof IdValue) {
            return new SpeechBubblePanel(context);
        } else if (part instanceof Count) {
            return new ObjectCountFactory(context);
        } else if (part instanceof Equation) {
            return new ExpressionView(context);
        } else if (part instanceof RangePair) {
            return new CountingTableView(context);
        } else if (part instanceof JarItem) {
            return new JarCountView(context);
        } else if (part instanceof Ratio) {
            return new TomatoCountView(context);
        } else if (part instanceof Session) {
            return new FruitGroupView(context);
        } else if (part instanceof PaintingItem) {
            return new PaintingGuessView(context);
        } else if (part instanceof FlaggedItem) {
            return new AppleQuestionRenderer(context);
        } else if (part instanceof RangedItem) {
            return new DiscQuestionView(context);
        } else if (part instanceof ItemCount) {
            return new GridRenderer(context);
        } else if (part instanceof OperationQuestion) {
            return new PairedTextView(context);
        } else if (part instanceof AsymmetricData) {
            return new AsymmetricPanel(context);
        } else if (part instanceof PieceGroup) {
            return new PenRowsView(context);
        } else if (part instanceof LongPair) {
            return new RectangleGridView(context);
        } else if (part instanceof NumberItem) {
            return new AngleView(context);
        } else if (part instanceof TripleKey) {
            // TripleKey questions get AreaFigureView, which places a figure on a 9-by-6 grid and
            // casts the part back to TripleKey.
            return new AreaFigureView(context);
        } else if (part instanceof NumberLineQuestion) {
            return new ChalkboardView(context);
        } else if (part instanceof ItemList) {
            // ItemList questions get SumView, whose layout depends on whether the list shows its
            // total.
            return new SumView(context);
        } else if (part instanceof ClockTime) {
            return new ClockPanelFactory(context);
        } else if (part instanceof Sequence) {
            return new BarChartRenderer(context);
        } else if (part instanceof PencilMeasure) {
            return new RulerView(context);
        } else if (part instanceof AppleCount) {
            return new AppleRowView(context);
        } else if (part instanceof Record) {
            return new FruitPlatesView(context);
        } else if (part instanceof ChalkboardQuestion) {
            return new ChalkboardFactory(context);
        } else if (part instanceof PolygonQuestion) {
            // PolygonQuestion questions get PolygonLayoutView, which asks for the number of edges
            // of the drawn polygon.
            return new PolygonLayoutView(context);
        } else if (part instanceof LongPairKey) {
            return new SegmentedBarRenderer(context);
        } else if (part instanceof LongRange) {
            return new ScissorsViewFactory(context);
        } else if (part instanceof AsymmetricQuestion) {
            // AsymmetricQuestion questions get AsymmetricView, which shows the question's own
            // label text and one transformed picture.
            return new AsymmetricView(context);
        } else if (part instanceof ActivityRef) {
            return new CountingBoardFactory(context);
        } else if (part instanceof OperationCheck) {
            return new ProblemLayoutView(context);
        } else if (part instanceof TriStateData) {
            return new TriStatePanel(context);
        } else if (part instanceof TermList) {
            return new AnswerBoxesView(context);
        } else if (part instanceof BoardPair) {
            return new SumViewFactory(context);
        } else if (part instanceof VolumeItem) {
            return new PanelRenderer(context);
        } else if (part instanceof ItemPair) {
            return new SideTilesFactory(context);
        } else if (part instanceof LongKey) {
            return new NumberLineProblemView(context);
        } else {
            // Fallback for any Labeled part not matched above, null included.
            return new LabelViewFactory(context);
        }
    }
}
