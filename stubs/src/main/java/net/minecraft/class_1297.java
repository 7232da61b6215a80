// Plain stand-in for Minecraft 1.20.1's Entity, written from this mod's calls.
package net.minecraft;

public class class_1297 {
    private class_243 pos = new class_243(0, 0, 0);
    private boolean sneaking;

    public class_243 method_19538() { return pos; }

    public void setPosition(double x, double y, double z) { pos = new class_243(x, y, z); }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public boolean method_5715() { return sneaking; }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
}
