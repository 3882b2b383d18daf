/*
 * Picks a fruit, colour group or creature from fixed tables. Each draw asks the shared
 * ShuffledIndexPool for an index under its own key, passing the table length as the bound, so the
 * pool decides the order within each table.
 */
package com.lorvilor.komj.activities;

public class RandomChoices {
    private static final Fruit[] FRUITS = new Fruit[]{Fruit.APPLE, Fruit.PEAR, Fruit.ORANGE, Fruit.LEMON};
    /**
     * Holds Palette int values rather than enum constants, so randomColorGroup returns a plain
     * int.
     */
    private static final int[] COLOR_GROUPS = new int[]{Palette.RED, Palette.BLUE, Palette.GREEN, Palette.PINK, Palette.PURPLE, Palette.ORANGE_RED};

    private static final Creature[] CREATURES = new Creature[]{
            Creature.GOLDFISH,
            Creature.HUMAN,
            Creature.CHAFFINCH,
            Creature.ALIEN,
            Creature.CAT,
            Creature.DOG,
            Creature.ELEPHANT,
            Creature.ANT,
            Creature.LADYBUG,
            Creature.SPIDER,
            Creature.CENTIPEDE};

    public static int randomColorGroup() {
        return COLOR_GROUPS[ShuffledIndexPool.getInstance().nextIndex("colorGroup1", COLOR_GROUPS.length)];
    }

    public static Fruit randomFruit() {
        return FRUITS[ShuffledIndexPool.getInstance().nextIndex("fruits", FRUITS.length)];
    }

    public static Creature randomCreature() {
        return CREATURES[ShuffledIndexPool.getInstance().nextIndex("creatures", CREATURES.length)];
    }
}
