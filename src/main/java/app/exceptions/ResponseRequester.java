/*
 * One method maps a question key, a BarcodeFormat and a raw EnumMap to a BitMatrix.
 */
package app.exceptions;

import java.util.EnumMap;

public interface ResponseRequester {
    barcode.BitMatrix request(
            String question_key,
            barcode.BarcodeFormat response_type,
            EnumMap custom_answers);
}
