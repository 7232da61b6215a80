// Plain stand-in for Minecraft 1.20.1's Window: a scaled size of 640 x 360.
package net.minecraft;

public class class_1041 {
    public int method_4486() { return 640; }

    public int getScaledHeight() { return 360; }
}
