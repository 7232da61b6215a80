// Plain stand-in for Minecraft 1.20.1's ScreenHandler: the client shares the server's inventory, so there is nothing to send.
package net.minecraft;

public class class_1703 {
    public void method_34252() {
    }
}
