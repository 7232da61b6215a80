// Plain stand-in for Minecraft 1.20.1's SoundEvents, written from this mod's calls.
package net.minecraft;

public class class_3417 {
    public static final class_6880.class_6883<class_3414> field_15015 = new class_6880.class_6883<>(new class_3414(new class_2960("ui.button.click")));
}
