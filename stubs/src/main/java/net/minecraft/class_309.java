// Plain stand-in for Minecraft 1.20.1's Keyboard: the clipboard is kept and printed.
package net.minecraft;

public class class_309 {
    private String clipboard = "";

    public void method_1455(String text) {
        clipboard = text;
        System.out.println("clipboard:\n" + text);
    }

    public String getClipboard() { return clipboard; }
}
