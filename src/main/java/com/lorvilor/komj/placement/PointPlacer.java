/*
 * Places item-sized rectangles at random inside a rectangular area, using their top-left corners
 * as Points. Callers set item and area sizes through the setters first; placeItems and
 * generatePoints read them along with the shared count and random fields. placeItems adds points
 * one at a time, avoiding overlap with earlier points and with any given already-placed points,
 * and restarts when one cannot be fitted. generatePoints instead redraws a whole set until no pair
 * overlaps, then shifts it to the middle of the area. centerOf and offsetPoints let callers apply
 * the same centering to a list themselves.
 */
package com.lorvilor.komj.placement;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class PointPlacer {

    /**
     * Items are axis-aligned rectangles of this size, anchored at their top-left point.
     */
    private int itemWidth;
    private int itemHeight;

    private int areaWidth;
    private int areaHeight;

    private boolean bounded;

    /**
     * Number of points the current call must produce, shared between the public methods and
     * randomPoints.
     */
    private long count;

    private Random random = new Random();

	private int distance(Point p1, Point p2) {
		int dx = deltaX(p1, p2);
		int dy = deltaY(p1, p2);
		// Euclidean distance truncated to int: offsets of 3 and 4 give 5.
		return (int) Math.sqrt(dx*dx + dy*dy);
	}

    private Point randomPoint(int width, int height) {
        Point p;
        if (!bounded) {
            p = new Point(randomX(width), randomY(height));
        } else {
            // In bounded mode, used by placeItems, draws repeat until all four corners of the item
            // lie inside the circle.
            do {
                p = new Point(randomX(width), randomY(height));
            } while (!fitsWithin(p));
        }

		return p;
	}

	private boolean fitsWithin(Point p) {
		// The circle is centered at (radius, radius), using the area width for both axes; in a
		// 200-wide area with 40x40 items, a point at (80,80) has corners at most 28 from (100,100)
		// and fits.
		int radius = areaWidth/2;
		Point center = new Point(radius, radius);
		
		Point tr = new Point(p.x + itemWidth, p.y);
		Point bl = new Point(p.x, p.y + itemHeight);
		Point br = new Point(p.x + itemWidth, p.y + itemHeight);
		
		return (distance(center, p)  <= radius &&
				distance(center, tr) <= radius &&
				distance(center, bl) <= radius &&
				distance(center, br) <= radius);
	}

    /**
     * Stops at the first overlap found; an empty list is never too close.
     */
    private boolean isTooClose(Point point, List existingPoints) {
        boolean tooClose = false;
        for (Object o : existingPoints) {
            Point p = (Point) o;

            if (overlaps(p, point)) {
                tooClose = true;
                break;
            }
        }
        return tooClose;
    }

    private Point[] centerPoints(Point points[]) {
        // The minimum starts at 100000 and the maximum at -1, which is below any coordinate from
        // nextInt.
        int minx = 100000;
        int maxx = -1;
        int miny = 100000;
        int maxy = -1;
        for (Point p1 : points) {
            if (p1.x < minx) {
                minx = p1.x;
            }

            if (p1.x > maxx) {
                maxx = p1.x;
            }

            if (p1.y < miny) {
                miny = p1.y;
            }

            if (p1.y > maxy) {
                maxy = p1.y;
            }
        }

        int cx = (minx + maxx)/2;
        int cy = (miny + maxy)/2;

        int dcx = areaWidth/2;
        int dcy = areaHeight/2;

        // Moves the bounding-box center to the area center, less half an item so the items'
        // centers line up: a box center of (50,60) in a 300x200 area with 40x40 items shifts by
        // (80,20).
        int matchx = (dcx - cx) - (itemWidth/2);
        int matchy = (dcy - cy) - (itemHeight/2);

        Point[] match = new Point[points.length];
        int count = 0;
        for (Point p1 : points) {
            match[count] = new Point(p1.x + matchx, p1.y + matchy);
            count++;
        }

        return match;
    }

    private int deltaX(Point p1, Point p2) {
		return Math.abs(p1.x - p2.x);
	}

    private List copyPoints(List points) {
        // Copies the points, so points added to occupied during a failed attempt never reach the
        // caller's list and each retry starts from the given points.
        List ps = new ArrayList();
        for (Object o1 : points) {
            Point p1 = (Point) o1;
            ps.add(new Point(p1.x, p1.y));
        }
        return ps;
    }
	
	private boolean hasOverlap(Point[] points) {
		boolean found = false;
		for (int i = 0; i < points.length - 1; i++) {
			for (int j = i + 1; j < points.length; j++) {
				if (overlaps(points[i], points[j])) {
					found = true;
					break;
				}				
			}
		}		
		
		return found;
	}

    private Point[] randomPoints(int width, int height) {
        // Sizes the array from count, so generatePoints sets count before calling this.
        Point[] points = new Point[(int) count];
        for (int i = 0; i < count; i++) {
            points[i] = new Point(randomX(width), randomY(height));
        }

        return points;
    }

	private int deltaY(Point p1, Point p2) {
		return Math.abs(p1.y - p2.y);
	}

    private boolean overlaps(Point p1, Point p2) {
        // Two items overlap only when they are less than one item width apart horizontally and
        // less than one item height apart vertically; an exact difference, such as edges that
        // touch, does not count.
        return ((Math.abs(p1.x - p2.x) < itemWidth)
                  && (Math.abs(p1.y - p2.y) < itemHeight));
    }

    private int randomX(int width) {
        // nextInt needs a positive bound, so the area must be larger than the item in each
        // direction.
        return random.nextInt(width);
    }

    private int randomY(int height) {
        return random.nextInt(height);
    }

    public Point centerOf(List points) {
        int minx = 100000;
        int maxx = -1;
        int miny = 100000;
        int maxy = -1;
        for (Object o : points) {
            Point p = (Point) o;

            if (p.x < minx) {
                minx = p.x;
            }

            if (p.x > maxx) {
                maxx = p.x;
            }

            if (p.y < miny) {
                miny = p.y;
            }

            if (p.y > maxy) {
                maxy = p.y;
            }
        }

        int cx = (minx + maxx)/2;
        int cy = (miny + maxy)/2;

        return new Point(cx, cy);
    }

    public List placeItems(long points) {
        // Places points with nothing already occupied.
        return placeItems(points, Collections.EMPTY_LIST);
    }

    public List placeItems(long points, List placed) {
        count = points;

        // Top-left corners are drawn below these limits, so items stay inside the area.
        int width = areaWidth - itemWidth;
        int height = areaHeight - itemHeight;

        List placement;

        // Retry the whole placement whenever a point finds no free spot within 20 attempts
        do {
            List occupied = copyPoints(placed);
            placement = new ArrayList();

            // Each point gets up to 20 random candidates, and the first one clear of all occupied
            // points is kept.
            for (int i = 0; i < points; i++) {
                Point p = null;
                for (int j = 1; j <= 20; j++) {
                    Point candidate = randomPoint(width, height);
                    if (!isTooClose(candidate, occupied)) {
                        p = candidate;
                        break;
                    }
                }
                // Abandons this attempt; the outer loop then starts over because placement is
                // short.
                if (p == null) {
                    break;
                }
                placement.add(p);
                occupied.add(p);
            }
        } while (placement.size() != points);
		return placement;
	}

	public List offsetPoints(List points, Point center) {
		List list = new ArrayList();

		int dcx = areaWidth/2;
        int dcy = areaHeight/2;

        // Same shift as centerPoints, but centered on the given point instead of the list's own
        // bounding box.
        int matchx = (dcx - center.x) - (itemWidth/2);
        int matchy = (dcy - center.y) - (itemHeight/2);

        for (Object o : points) {
            Point p = (Point) o;
            
            list.add(new Point(p.x + matchx, p.y + matchy));
        }

		return list;
	}

    public void setItemWidth(int w) {
        itemWidth = w;
    }

    public void setBounded(boolean b) {
        bounded = b;
    }

    public void setItemHeight(int h) {
        itemHeight = h;
    }

    public void setAreaWidth(int areaWidth) {
        this.areaWidth = areaWidth;
    }

    public void setAreaHeight(int areaHeight) {
        this.areaHeight = areaHeight;
    }

    public Point[] generatePoints(int points) {
        int width = areaWidth - itemWidth;
        int height = areaHeight - itemHeight;

        // count must be set before randomPoints, which sizes its array from it.
        count = points;
        Point[] candidates;
        // Whole sets are redrawn here, unlike the per-point retries in placeItems.
        do {
            candidates = randomPoints(width, height);
        } while (hasOverlap(candidates));
        return centerPoints(candidates);
	}
}
