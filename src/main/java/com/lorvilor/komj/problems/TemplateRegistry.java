/*
 * Maps problem identifiers to the Task that builds their questions. The constructor fills a fixed
 * table of 82 entries, one Task instance per identifier, and lookup returns that same instance on
 * every call. A Task therefore serves every question of its identifier within one registry.
 * register is private, so the table cannot change after construction. SequenceGenerator creates a
 * new registry on each generate call and looks tasks up by Problem.getName().
 */
package com.lorvilor.komj.problems;

import java.util.HashMap;
import java.util.Map;

public class TemplateRegistry {
    /**
     * A raw map from identifier string to Task; lookup casts its values back to Task, so only
     * register should put into it.
     */
    private Map problems = new HashMap();

    /**
     * Every task is constructed here at once, whether or not the chapter uses it.
     */
    public TemplateRegistry() {
        // Identifiers must match Problem names exactly; each prefix from p1 to p10 has slots from
        // _01 to _08.
        register("p1_01_01", new CountTemplate());
        register("p1_02_01", new RoundTemplate());
        register("p1_03_01", new SequenceTemplate());
        register("p1_04_01", new ShapeTemplate());
        register("p1_05_01", new BoxTemplate());
        register("p1_06_01", new ClockTemplate());
        register("p1_07_01", new MoneyTemplate());
        register("p1_08_01", new TermSetProblem());

        register("p2_01_01", new PartitionProblem());
        register("p2_02_01", new SumProblem());
        register("p2_03_01", new SumPairProblem());
        register("p2_04_01", new NumberLineProblem());
        register("p2_05_01", new SumGridProblem());
        register("p2_06_01", new UniquePairProblem());
        register("p2_07_01", new HiddenPartProblem());
        // The p2 and p3 groups each have a second _07 identifier, giving them nine entries against
        // eight in the other groups.
        register("p2_07_02", new FourWayChoiceQuestion());
        register("p2_08_01", new SumSplitQuestion());

        register("p3_01_01", new SubtractionSetQuestion());
        register("p3_02_01", new DifferenceFactQuestion());
        register("p3_03_01", new DifferenceMultiQuestion());
        register("p3_04_01", new NegativeNumberQuestion());
        register("p3_05_01", new DifferenceSetQuestion());
        register("p3_06_01", new SubtractionListQuestion());
        register("p3_07_01", new TwoWayChoiceQuestion());
        register("p3_07_02", new FourWayTemplateQuestion());
        register("p3_08_01", new PairRatioQuestion());

        register("p4_01_01", new DoublingQuestion());
        register("p4_02_01", new ProductQuestion());
        register("p4_03_01", new SquareProductQuestion());
        register("p4_04_01", new ProductWithTypeQuestion());
        register("p4_05_01", new DistinctProductQuestion());
        register("p4_06_01", new MultiplicationQuestion());
        register("p4_07_01", new AnimalProductQuestion());
        register("p4_08_01", new GridQuestion());

        register("p5_01_01", new HalvingQuestion());
        register("p5_02_01", new FactorQuestion());
        register("p5_03_01", new RepeatedAdditionQuestion());
        register("p5_04_01", new ProductSetQuestion());
        register("p5_05_01", new UniqueFactorQuestion());
        register("p5_06_01", new ProductDivisionQuestion());
        register("p5_07_01", new AnimalChoiceQuestion());
        register("p5_08_01", new ProductGrid());

        register("p6_01_01", new ShapeSelection());
        register("p6_02_01", new AngleDivision());
        register("p6_03_01", new ProductPair());
        register("p6_04_01", new RotatedShapes());
        register("p6_05_01", new EnumChoice());
        register("p6_06_01", new MirroredShapes());
        register("p6_07_01", new DegreeAngles());
        register("p6_08_01", new RightAngleShape());

        register("p7_01_01", new OrderedShapes());
        register("p7_02_01", new FractionQuestion());
        register("p7_03_01", new ItemSetQuestion());
        register("p7_04_01", new GreaterLessQuestion());
        register("p7_05_01", new EqualityQuestion());
        register("p7_06_01", new ArithmeticQuestion());
        register("p7_07_01", new LargestNumber());
        register("p7_08_01", new MedianQuestion());

        register("p8_01_01", new PairQuestion());
        register("p8_02_01", new PictureChoice());
        register("p8_03_01", new RandomSelection());
        register("p8_04_01", new ShapeSetTask());
        register("p8_05_01", new TransformTask());
        register("p8_06_01", new VectorSumTask());
        register("p8_07_01", new SequenceChartTask());
        register("p8_08_01", new RotationTask());

        register("p9_01_01", new SumListTask());
        register("p9_02_01", new ProductTask());
        register("p9_03_01", new VolumeTask());
        register("p9_04_01", new ShapeGroupTask());
        register("p9_05_01", new IndexPickTask());
        register("p9_06_01", new RepeatSumTask());
        register("p9_07_01", new ComplementTask());
        register("p9_08_01", new ScaleTask());

        register("p10_01_01", new PairTask());
        register("p10_02_01", new FractionPairTemplate());
        register("p10_03_01", new AdditionTemplate());
        register("p10_04_01", new DecimalSplitTemplate());
        register("p10_05_01", new SubtractionTemplate());
        register("p10_06_01", new FractionSetTemplate());
        register("p10_07_01", new EqualFractionTemplate());
        register("p10_08_01", new ComparisonTemplate());
    }

    /**
     * HashMap.put replaces any earlier task under the same identifier, so a repeated identifier
     * would keep only the last task.
     */
    private void register(String identifier, Task task) {
        problems.put(identifier, task);
    }

    public Task lookup(String identifier) {
        Task task = (Task) problems.get(identifier);
        // A missing identifier fails at once with a RuntimeException naming it, rather than
        // returning null to SequenceGenerator; a null identifier also ends here, since
        // HashMap.get(null) returns null when no null key was put.
        if (task == null) {
            throw new RuntimeException("No problem with identifier " + identifier + " registered");
        }
        return task;
    }
}
