// Plain stand-in for Minecraft 1.20.1's Bootstrap: fills the vanilla registries before the mods load.
package net.minecraft;

public class class_2966 {
    public static void method_12851() {
        class_1802.field_8162.method_7882();
        class_7706.field_41060.getValue();
    }
}
