package com.torlania.scanner;

import net.minecraft.class_124;
import net.minecraft.class_2561;

/**
 * Material Availability Status Enum
 *
 * <p>Represents material availability status in construction template calculator</p>
 *
 * <p>Color coding:</p>
 * <ul>
 *   <li>COMPLETE: GREEN (0x55FF55) - Sufficient materials</li>
 *   <li>PARTIAL: YELLOW (0xFFFF55) - Partial availability</li>
 *   <li>MISSING: RED (0xFF5555) - Missing materials</li>
 * </ul>
 *
 * <p>Status text:</p>
 * <ul>
 *   <li>COMPLETE: Uses the translation key without arguments</li>
 *   <li>PARTIAL / MISSING: Uses the translation key with available and required counts</li>
 * </ul>
 *
 * @see com.torlania.calculator.CalculatedIngredient material calculation result
 */
public enum MaterialStatus {
    /**
     * Each constant pairs a formatting value with its color as a plain RGB int. Change both
     * together, or getFormatting and getColorRgb stop agreeing.
     */
    COMPLETE(class_124.field_1060, "gui.torlania.status.complete", 0x55FF55),
    PARTIAL(class_124.field_1054, "gui.torlania.status.partial", 0xFFFF55),
    MISSING(class_124.field_1061, "gui.torlania.status.missing", 0xFF5555);

    private final class_124 formatting;
    private final String translationKey;
    private final int colorRgb;

    MaterialStatus(class_124 formatting, String translationKey, int colorRgb) {
        this.formatting = formatting;
        this.translationKey = translationKey;
        this.colorRgb = colorRgb;
    }

    public class_124 getFormatting() {
        return formatting;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public int getColorRgb() {
        return colorRgb;
    }

    /**
     * COMPLETE ignores both counts. The other keys get two arguments in the order available,
     * required, so 12 of 64 passes 12 and then 64, and their translations must expect that order.
     */
    public class_2561 getFormattedText(int available, int required) {
        if (this == COMPLETE) {
            return class_2561.method_43471(translationKey).method_27692(formatting);
        } else {
            return class_2561.method_43469(translationKey, available, required).method_27692(formatting);
        }
    }
}
