/*
 * Holds one row of a ranking; its natural order compares score only, ascending, so a highest-first
 * list needs reverseOrder.
 */
package com.lorvilor.komj.ranking;

public class RankingEntry implements Comparable {
    private int rank;
    private String name;
    private String label;
    private int score;

    public RankingEntry(int rank, String name, String label, int score) {
        this.rank = rank;
        this.name = name;
        this.label = label;
        this.score = score;
    }

    public int getRank() {
        return rank;
    }

    public int compare(RankingEntry other) {
        // Returns 1, -1 or 0 by comparison rather than subtracting, so scores far apart cannot
        // overflow the result.
        return score > other.score? 1 : score < other.score? -1 : 0;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    @Override
    public int compareTo(Object o) {
        // An argument that is not a RankingEntry throws ClassCastException.
        return compare((RankingEntry) o);
    }
}
