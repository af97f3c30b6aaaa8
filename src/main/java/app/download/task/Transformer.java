package app.download.task;

/**
 * Contract that turns an input string into a result according to a second, instructions string.
 */
public interface Transformer {
    String transform(String input, String instructions);
}
