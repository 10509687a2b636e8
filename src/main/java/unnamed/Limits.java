/*
 * Holds a shared KotlinJsonFactory constant, built with 5, named DEFAULT_LIMIT.
 */
package unnamed;

public abstract class Limits extends Gson {
    public static final KotlinJsonFactory DEFAULT_LIMIT = new KotlinJsonFactory(5);
}
