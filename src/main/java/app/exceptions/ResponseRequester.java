package app.exceptions;

import java.util.EnumMap;

/**
 * The EnumMap is raw, so its key and value types go unchecked at compile time.
 */
public interface ResponseRequester {
    ie.b_2 request(
            String question_key,
            fe.a_2 response_type,
            EnumMap custom_answers);
}
