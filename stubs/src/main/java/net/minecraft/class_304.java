// Plain stand-in for Minecraft 1.20.1's KeyBinding: counts presses, wasPressed() takes one.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private final int code;
    private final String category;
    private int timesPressed;

    /**
     * The input type argument is ignored; the game's key binding builds its bound key from it and
     * the code.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public void press() { timesPressed++; }

    public String getTranslationKey() { return translationKey; }

    public int getCode() { return code; }

    public String getCategory() { return category; }
}
