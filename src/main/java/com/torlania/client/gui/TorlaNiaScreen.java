/*
 * Builds a two-column client screen where the player searches the item registry, picks an item and
 * quantity or fills a multi-item project cart, and reads the ingredient list that
 * RecipeTreeCalculator produces and StorageScanner then processes. Initialisation creates two text
 * fields and a list of hand-drawn buttons whose colours and labels are fixed when they are built,
 * so the mode and pin toggles rebuild the screen. Every input change (selection, quantity, cart
 * edit, mode) ends in performCalculation, which clears and refills calculatedIngredients and
 * resets the result scroll. Drawing, tooltips, clicks and scrolling each recompute the same
 * centred 440x250 panel geometry, so their coordinates must stay in step. The finished list can be
 * copied, shown as a chat message, sent to the server as a pull request, or pinned to
 * TorlaNiaHudOverlay.
 */
package com.torlania.client.gui;

import com.torlania.calculator.CalculatedIngredient;
import com.torlania.calculator.OreLayerGuide;
import com.torlania.calculator.RecipeTreeCalculator;
import com.torlania.network.TorlaNiaPackets;
import com.torlania.scanner.StorageScanner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_7923;

/**
 * Holds all selection, cart, result and scroll state itself; nothing is persisted, so a fresh
 * instance starts with no item, quantity 64 and raw-material mode.
 */
public class TorlaNiaScreen extends class_437 {
    private class_342 searchField;
    private class_342 quantityField;
    /**
     * Null means no item is picked; it only drives the calculation while projectCart is empty,
     * because the cart takes precedence everywhere.
     */
    private class_1792 selectedItem = null;
    /**
     * Kept between 1 and 999999 by setQuantity and onQuantityInputChanged; invalid text in the
     * field leaves the last good value here.
     */
    private int targetQuantity = 64;
    private RecipeTreeCalculator.CalculationMode calculationMode = RecipeTreeCalculator.CalculationMode.RAW_BASE_MATERIALS;

    /**
     * Insertion order is kept, so the copied text lists items in the order they were added.
     */
    private final Map<class_1792, Integer> projectCart = new LinkedHashMap<>();
    /**
     * Filled by updateSearchResults in registry iteration order; the grid shows a 16-entry window
     * of it starting at searchScrollOffset.
     */
    private final List<class_1792> searchResults = new ArrayList<>();
    /**
     * Shared output of performCalculation, read by the result list, tooltips, fuel badge, copy,
     * chat, pull and pin actions; it is always cleared before being refilled.
     */
    private final List<CalculatedIngredient> calculatedIngredients = new ArrayList<>();
    /**
     * Rebuilt on every init; click handling walks it in insertion order and the first button whose
     * box contains the pointer wins.
     */
    private final List<SteampunkButton> steampunkButtons = new ArrayList<>();

    /**
     * Index of the first search result in the grid; scrolling moves it in steps of 8, one grid
     * row.
     */
    private int searchScrollOffset = 0;
    /**
     * Index of the first visible result row; reset to 0 whenever the ingredient list is
     * recalculated.
     */
    private int resultScrollOffset = 0;
    
    /**
     * Shown in the result header only while fewer than 3500 ms have passed since
     * feedbackMessageTime.
     */
    private String feedbackMessage = "";
    private long feedbackMessageTime = 0;

    public TorlaNiaScreen() {
        super(class_2561.method_43471("gui.torlania.title"));
    }

    /**
     * Lightweight button drawn and hit-tested by this screen itself rather than registered as a
     * widget, so the screen's own click method must dispatch to it.
     */
    private static class SteampunkButton {
        int x, y, width, height;
        String label;
        int normalBg, hoverBg, borderColor, hoverBorderColor, textColor;
        Runnable onClick;

        public SteampunkButton(int x, int y, int width, int height, String label, int normalBg, int hoverBg, int borderColor, int hoverBorderColor, int textColor, Runnable onClick) {
            this.x = x; this.y = y;
            this.width = width; this.height = height;
            this.label = label;
            this.normalBg = normalBg; this.hoverBg = hoverBg;
            this.borderColor = borderColor; this.hoverBorderColor = hoverBorderColor;
            this.textColor = textColor;
            this.onClick = onClick;
        }

        /**
         * Both edges are inclusive, so a 26-wide button at x=68 reacts to x from 68 to 94; the
         * neighbouring button at 97 leaves a gap and the boxes never overlap.
         */
        public boolean isHovered(int mouseX, int mouseY) {
            return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
        }

        public void render(class_332 context, class_327 textRenderer, int mouseX, int mouseY) {
            boolean hovered = isHovered(mouseX, mouseY);
            int bg = hovered ? hoverBg : normalBg;
            int border = hovered ? hoverBorderColor : borderColor;

            // Ana zemin
            context.method_25294(x, y, x + width, y + height, bg);
            // Steampunk cıvatalı kenarlık sınırı
            context.method_49601(x, y, width, height, border);
            // İç hover ışığı
            if (hovered) {
                context.method_25294(x + 1, y + 1, x + width - 1, y + 2, 0x66FFDD88); // Üst parlama
            }

            // Metin ortalama
            int textWidth = textRenderer.method_1727(label);
            // Centres the label; 8 is subtracted as the glyph height, so a 17-high button puts
            // text at y + 4.
            int textX = x + (width - textWidth) / 2;
            int textY = y + (height - 8) / 2;
            context.method_25303(textRenderer, label, textX, textY, textColor);
        }
    }

    @Override
    protected void method_25426() {
        // Clearing first matters because init can run again (window resize, mode or pin toggle)
        // and would otherwise stack duplicate buttons.
        super.method_25426();
        steampunkButtons.clear();

        int panelWidth = 440;
        int panelHeight = 250;
        // Centres the panel; with a 854-wide screen panelLeft is (854 - 440) / 2 = 207.
        int panelLeft = (this.field_22789 - panelWidth) / 2;
        int panelTop = (this.field_22790 - panelHeight) / 2;

        // Arama Kutusu
        this.searchField = new class_342(this.field_22793, panelLeft + 28, panelTop + 28, 168, 16, class_2561.method_43470(""));
        this.searchField.method_47404(class_2561.method_43470("Eşya ara...").method_27692(class_124.field_1063));
        this.searchField.method_1858(false);
        // Every edit in the search box rebuilds searchResults and resets the grid scroll.
        this.searchField.method_1863(this::onSearchQueryChanged);
        this.method_25429(this.searchField);

        // Miktar Kutusu
        this.quantityField = new class_342(this.field_22793, panelLeft + 14, panelTop + 145, 48, 16, class_2561.method_43470(""));
        // The text is set before the listener is attached, so the initial value does not pass
        // through onQuantityInputChanged.
        this.quantityField.method_1852(String.valueOf(targetQuantity));
        this.quantityField.method_1858(false);
        this.quantityField.method_1863(this::onQuantityInputChanged);
        this.method_25429(this.quantityField);

        // Hızlı Artırma Butonları
        int qBtnY = panelTop + 143;
        int qBtnH = 17;
        // Quick-adjust buttons all go through adjustQuantity, which clamps and recalculates.
        addSteamBtn(panelLeft + 68, qBtnY, 26, qBtnH, "+1", 0xDD392314, 0xFF8A5020, 0xFFB87333, 0xFFFFD700, 0xFFFFEAA7, () -> adjustQuantity(1));
        addSteamBtn(panelLeft + 97, qBtnY, 28, qBtnH, "+10", 0xDD392314, 0xFF8A5020, 0xFFB87333, 0xFFFFD700, 0xFFFFEAA7, () -> adjustQuantity(10));
        addSteamBtn(panelLeft + 128, qBtnY, 28, qBtnH, "+64", 0xDD392314, 0xFF8A5020, 0xFFB87333, 0xFFFFD700, 0xFFFFEAA7, () -> adjustQuantity(64));
        // Sepete Ekle Butonu
        addSteamBtn(panelLeft + 159, qBtnY, 38, qBtnH, "+Proje", 0xDD253814, 0xFF4A7520, 0xFF5B9229, 0xFFA4FF4A, 0xFFEAFFD0, this::addToProject);

        // Hızlı Eksiltme ve Temizleme Butonları
        int qBtnY2 = panelTop + 163;
        addSteamBtn(panelLeft + 68, qBtnY2, 26, qBtnH, "-1", 0xDD291A12, 0xFF653B18, 0xFF8C5828, 0xFFE0A050, 0xFFE0C8A8, () -> adjustQuantity(-1));
        addSteamBtn(panelLeft + 97, qBtnY2, 28, qBtnH, "-10", 0xDD291A12, 0xFF653B18, 0xFF8C5828, 0xFFE0A050, 0xFFE0C8A8, () -> adjustQuantity(-10));
        addSteamBtn(panelLeft + 128, qBtnY2, 28, qBtnH, "-64", 0xDD291A12, 0xFF653B18, 0xFF8C5828, 0xFFE0A050, 0xFFE0C8A8, () -> adjustQuantity(-64));
        addSteamBtn(panelLeft + 159, qBtnY2, 38, qBtnH, "Temizle", 0xDD391214, 0xFF8A2020, 0xFFA03333, 0xFFFF7777, 0xFFFFD2D2, this::clearProject);

        // Mod Seçim Butonları
        int modeY = panelTop + 185;
        // The highlighted colours are chosen from calculationMode at build time, so each lambda
        // sets the mode, calls method_41843 to rebuild the buttons with the new colours, and then
        // recalculates.
        addSteamBtn(panelLeft + 12, modeY, 90, 18, "⚙ Hammadde", 
            calculationMode == RecipeTreeCalculator.CalculationMode.RAW_BASE_MATERIALS ? 0xFF6B3B18 : 0xDD25160E, 
            0xFF8A4F22, 
            calculationMode == RecipeTreeCalculator.CalculationMode.RAW_BASE_MATERIALS ? 0xFFFFB84D : 0xFF6B4520, 
            0xFFFFD700, 0xFFFFF2D0, () -> { calculationMode = RecipeTreeCalculator.CalculationMode.RAW_BASE_MATERIALS; this.method_41843(); performCalculation(); });

        addSteamBtn(panelLeft + 106, modeY, 90, 18, "📜 Direkt Tarif", 
            calculationMode == RecipeTreeCalculator.CalculationMode.DIRECT_INGREDIENTS ? 0xFF7A5814 : 0xDD25160E, 
            0xFF99701A, 
            calculationMode == RecipeTreeCalculator.CalculationMode.DIRECT_INGREDIENTS ? 0xFFFFD700 : 0xFF6B4520, 
            0xFFFFD700, 0xFFFFF2D0, () -> { calculationMode = RecipeTreeCalculator.CalculationMode.DIRECT_INGREDIENTS; this.method_41843(); performCalculation(); });

        // Büyük Hesapla Butonu
        addSteamBtn(panelLeft + 12, panelTop + 208, 184, 20, "⚙ HESAPLA", 0xEE4A2B11, 0xFF8F511B, 0xFFD48B46, 0xFFFFD700, 0xFFFFF5D6, this::performCalculation);

        // Sağ Panel Aksiyon Butonları
        int rightLeft = panelLeft + 214;
        int actionY = panelTop + 218;
        addSteamBtn(rightLeft + 4, panelTop + 194, 210, 18, "📦 Depodan Çek", 0xEE3A2514, 0xFF8A5020, 0xFFB87333, 0xFFFFD700, 0xFFFFEAA7, this::pullFromStorage);
        addSteamBtn(rightLeft, actionY, 70, 20, "📋 Kopyala", 0xEE3A2514, 0xFF8A5020, 0xFFB87333, 0xFFFFD700, 0xFFFFEAA7, this::copyListToClipboard);
        addSteamBtn(rightLeft + 74, actionY, 74, 20, "💬 Sohbete At", 0xEE1E3A20, 0xFF3D7540, 0xFF5B9E60, 0xFF88FF99, 0xFFE0FFE0, this::shareListToChat);
        
        // The pin state is read once here for label and colours; the button's action calls
        // method_41843 after togglePin so the label follows the new state.
        boolean isPinned = TorlaNiaHudOverlay.isPinned;
        addSteamBtn(rightLeft + 152, actionY, 64, 20, isPinned ? "📌 Sabit" : "📌 Sabitle", 
                   isPinned ? 0xEE1A3D24 : 0xEE302010, 
                   isPinned ? 0xFF2ECC71 : 0xFF6E4A25, 
                   isPinned ? 0xFF2ECC71 : 0xFFB87B3B, 
                   0xFFFFD700, isPinned ? 0xFFD4EDDA : 0xFFFFF5E0, 
                   () -> { togglePin(); this.method_41843(); });

        // Kapat Butonu
        addSteamBtn(panelLeft + panelWidth - 22, panelTop + 6, 16, 16, "✕", 0x884A1A1A, 0xFF9E2C2C, 0xFFA83E3E, 0xFFFF8888, 0xFFFFFFFF, this::method_25419);

        // Restores the grid from the field's current text and recomputes the list, so a rebuild
        // keeps both lists consistent but resets both scroll offsets to 0.
        updateSearchResults(searchField.method_1882());
        performCalculation();
    }

    private void addSteamBtn(int x, int y, int w, int h, String label, int normalBg, int hoverBg, int border, int hoverBorder, int textCol, Runnable onClick) {
        steampunkButtons.add(new SteampunkButton(x, y, w, h, label, normalBg, hoverBg, border, hoverBorder, textCol, onClick));
    }

    /**
     * Adds to any existing amount for the same item, e.g. adding 64 then 10 of one item leaves 74
     * in the cart; nothing happens without a selected item.
     */
    private void addToProject() {
        if (selectedItem != null && targetQuantity > 0) {
            projectCart.put(selectedItem, projectCart.getOrDefault(selectedItem, 0) + targetQuantity);
            feedbackMessage = "✔ Projeye Eklendi!";
            feedbackMessageTime = System.currentTimeMillis();
            performCalculation();
        }
    }

    /**
     * Emptying the cart makes performCalculation fall back to selectedItem, if any.
     */
    private void clearProject() {
        projectCart.clear();
        feedbackMessage = "Proje Temizlendi";
        feedbackMessageTime = System.currentTimeMillis();
        performCalculation();
    }

    /**
     * Produces plain text with a header, the cart contents (or the single target if the cart is
     * empty) and one line per ingredient with its stack summary; an empty result list copies
     * nothing.
     */
    private void copyListToClipboard() {
        if (calculatedIngredients.isEmpty() || this.field_22787 == null) return;

        StringBuilder sb = new StringBuilder();
        sb.append("=== TorlaNia Malzeme Listesi ===\n");
        if (!projectCart.isEmpty()) {
            sb.append("Proje Eşyaları: ");
            for (Map.Entry<class_1792, Integer> entry : projectCart.entrySet()) {
                // Each cart entry ends with ", ", so the last one is followed by a trailing
                // separator before the newline.
                sb.append(entry.getValue()).append("x ").append(new class_1799(entry.getKey()).method_7964().getString()).append(", ");
            }
            sb.append("\n");
        } else if (selectedItem != null) {
            sb.append("Hedef: ").append(targetQuantity).append("x ").append(new class_1799(selectedItem).method_7964().getString()).append("\n");
        }
        sb.append("Gereken Hammaddeler:\n");
        for (CalculatedIngredient ing : calculatedIngredients) {
            sb.append("- ").append(ing.getRequiredCount()).append("x ").append(ing.getItemName().getString()).append(" (").append(ing.getStackSummary()).append(")\n");
        }

        this.field_22787.field_1774.method_1455(sb.toString());
        feedbackMessage = "✔ Panoya Kopyalandı!";
        feedbackMessageTime = System.currentTimeMillis();
    }

    /**
     * Uses section-sign colour codes and caps the list at five entries; with 8 ingredients it
     * writes five and then "(+3 ...)", while exactly 5 gets no suffix.
     */
    private void shareListToChat() {
        if (calculatedIngredients.isEmpty() || this.field_22787 == null || this.field_22787.field_1724 == null) return;

        StringBuilder sb = new StringBuilder("§6[TorlaNia] §eMalzemeler: ");
        int count = 0;
        for (CalculatedIngredient ing : calculatedIngredients) {
            if (count > 0) sb.append("§7, ");
            sb.append("§f").append(ing.getRequiredCount()).append("x ").append(ing.getItemName().getString());
            count++;
            // The check runs after count is incremented, so the break happens right after the
            // fifth entry is written.
            if (count >= 5 && calculatedIngredients.size() > 5) {
                sb.append("§7 (+").append(calculatedIngredients.size() - 5).append(" çeşit daha)");
                break;
            }
        }

        this.field_22787.field_1724.method_7353(class_2561.method_43470(sb.toString()), false);
        feedbackMessage = "✔ Sohbete Yazıldı!";
        feedbackMessageTime = System.currentTimeMillis();
    }

    /**
     * Packet layout is an int entry count followed by, per ingredient, its registry identifier and
     * an int amount; the server reader must consume fields in exactly this order.
     */
    private void pullFromStorage() {
        if (calculatedIngredients.isEmpty()) return;

        class_2540 buf = PacketByteBufs.create();
        buf.writeInt(calculatedIngredients.size());
        for (CalculatedIngredient ing : calculatedIngredients) {
            buf.method_10812(class_7923.field_41178.method_10221(ing.getItem()));
            buf.writeInt(ing.getRequiredCount());
        }
        ClientPlayNetworking.send(TorlaNiaPackets.PULL_ITEMS_PACKET, buf);
    }

    /**
     * When not pinned and the list is empty, the call does nothing, so the pin button only takes
     * effect once there are results.
     */
    private void togglePin() {
        if (TorlaNiaHudOverlay.isPinned) {
            TorlaNiaHudOverlay.unpin();
        } else if (!calculatedIngredients.isEmpty()) {
            // A non-empty cart drives the list, so it is pinned as a project with no target item.
            class_1792 pinItem = projectCart.isEmpty() ? selectedItem : null;
            TorlaNiaHudOverlay.pin(pinItem, targetQuantity, calculatedIngredients);
        }
    }

    /**
     * Values below 1 become 1, e.g. 5 with -10 gives 1; setQuantity then also caps the top at
     * 999999.
     */
    private void adjustQuantity(int delta) {
        int val = targetQuantity + delta;
        if (val < 1) val = 1;
        setQuantity(val);
    }

    /**
     * Writes the clamped value back into the field so typed and button-driven quantities agree,
     * then recalculates.
     */
    private void setQuantity(int q) {
        this.targetQuantity = Math.max(1, Math.min(q, 999999));
        this.quantityField.method_1852(String.valueOf(this.targetQuantity));
        performCalculation();
    }

    /**
     * Blank, non-numeric, zero or negative text is ignored and the previous quantity stays;
     * "2000000" sets 999999 but the field keeps showing what was typed.
     */
    private void onQuantityInputChanged(String value) {
        try {
            int parsed = Integer.parseInt(value.trim());
            if (parsed > 0) {
                this.targetQuantity = Math.min(parsed, 999999);
                performCalculation();
            }
        } catch (NumberFormatException ignored) {}
    }

    /**
     * Lowercases and trims so matching is case-insensitive against the lowercased names and
     * identifier paths below.
     */
    private void onSearchQueryChanged(String query) {
        updateSearchResults(query.toLowerCase().trim());
    }

    /**
     * An empty query matches every item except class_1802.field_8162; otherwise an item matches if
     * the query occurs in its display name or its identifier path.
     */
    private void updateSearchResults(String query) {
        this.searchResults.clear();
        for (class_1792 item : class_7923.field_41178) {
            if (item == class_1802.field_8162) continue;
            String name = new class_1799(item).method_7964().getString().toLowerCase();
            class_2960 id = class_7923.field_41178.method_10221(item);
            if (query.isEmpty() || name.contains(query) || id.method_12832().contains(query)) {
                this.searchResults.add(item);
            }
        }
        // Resetting the scroll keeps the grid from pointing past the end of a shorter result list.
        this.searchScrollOffset = 0;
    }

    /**
     * Leaves the list empty when there is no client or world, which the result panel then reports
     * as no selection or no result.
     */
    private void performCalculation() {
        calculatedIngredients.clear();
        this.resultScrollOffset = 0;
        if (field_22787 == null || field_22787.field_1687 == null) return;

        // The cart wins over the single selection, so picking an item while the cart is non-empty
        // changes the highlighted slot but not the list.
        if (!projectCart.isEmpty()) {
            calculatedIngredients.addAll(RecipeTreeCalculator.calculateProject(field_22787.field_1687, projectCart, calculationMode));
        } else if (selectedItem != null) {
            calculatedIngredients.addAll(RecipeTreeCalculator.calculate(field_22787.field_1687, selectedItem, targetQuantity, calculationMode));
        }
        // Receives the finished list with the world and player; the tooltip later reads
        // getAvailableCount and getStatus from these same entries.
        StorageScanner.scanStorages(field_22787.field_1687, field_22787.field_1724, calculatedIngredients);
    }

    @Override
    public void method_25394(class_332 drawContext, int mouseX, int mouseY, float delta) {
        this.method_25420(drawContext);

        // Panel Konumu
        int panelWidth = 440;
        int panelHeight = 250;
        int panelLeft = (this.field_22789 - panelWidth) / 2;
        int panelTop = (this.field_22790 - panelHeight) / 2;

        // --- CÖMERT STEAMPUNK MEKANİK ARKAPLAN PANELİ ---
        // 1. Dış çerçeve
        drawContext.method_25294(panelLeft, panelTop, panelLeft + panelWidth, panelTop + panelHeight, 0xF618110B);
        // 2. Orta Koyu bakır plaka
        drawContext.method_25294(panelLeft + 2, panelTop + 2, panelLeft + panelWidth - 2, panelTop + panelHeight - 2, 0xEE241910);
        // 3. Çift kenarlık ve başlık şeridi
        drawContext.method_49601(panelLeft, panelTop, panelWidth, panelHeight, 0xFFD48B46);
        drawContext.method_49601(panelLeft + 1, panelTop + 1, panelWidth - 2, panelHeight - 2, 0xFF7D461B);
        drawContext.method_25294(panelLeft + 2, panelTop + 2, panelLeft + panelWidth - 2, panelTop + 22, 0xDD190F0A);
        // Pirinç üst aksanı
        drawContext.method_25294(panelLeft + 8, panelTop + 22, panelLeft + panelWidth - 8, panelTop + 23, 0xFFA06830);

        // Başlık
        drawContext.method_25303(this.field_22793, "§6§l⚙ TORLANIA §7// §eBakır Mekanizma", panelLeft + 12, panelTop + 7, 0xFFE5A65D);

        // --- SOL SÜTUN: AÇIK HAVA ARAÇ ARAMA VE MİKTAR DEPOSU ---
        int leftW = 196;
        drawContext.method_25294(panelLeft + 8, panelTop + 26, panelLeft + 8 + leftW, panelTop + panelHeight - 8, 0x66120D08);
        // İnce pirinç sınır
        drawContext.method_49601(panelLeft + 8, panelTop + 26, leftW, panelHeight - 34, 0xFF654020);

        // Arama Kutusu Zemini
        drawContext.method_25294(panelLeft + 12, panelTop + 26, panelLeft + leftW + 4, panelTop + 46, 0xDD110B0A);
        drawContext.method_49601(panelLeft + 12, panelTop + 26, leftW - 8, 20, 0xFF965C2A);
        // Mercek İkonu
        drawContext.method_25303(this.field_22793, "🔍", panelLeft + 16, panelTop + 32, 0xFFD48B46);
        // Arama kutusu widget..
        this.searchField.method_25394(drawContext, mouseX, mouseY, delta);

        // Arama Listesi Grid (8 sütun, 2 satır = 16 öğe)
        int gridX = panelLeft + 12;
        int gridY = panelTop + 50;
        int cols = 8;
        int rows = 2;
        int slotSize = 21;

        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                // Maps a slot to a result index, e.g. with offset 8 the slot at row 1, column 2
                // shows result 8 + 10 = 18.
                int index = searchScrollOffset + (r * cols + c);
                int sx = gridX + c * slotSize;
                int sy = gridY + r * slotSize;

                // Slot çerçevesi (Koyu cam)
                drawContext.method_25294(sx, sy, sx + slotSize - 1, sy + slotSize - 1, 0xDD180F0B);
                drawContext.method_49601(sx, sy, slotSize - 1, slotSize - 1, 0xFF4A2F17);

                if (index < searchResults.size()) {
                    class_1792 item = searchResults.get(index);
                    // Unlike SteampunkButton, the right and bottom edges are exclusive here, so
                    // adjacent 21-pixel slots never both count as hovered.
                    boolean isHovered = mouseX >= sx && mouseX < sx + slotSize && mouseY >= sy && mouseY < sy + slotSize;

                    if (item == selectedItem) {
                        // Seçilmiş esya için altın cam ışığı
                        drawContext.method_25294(sx, sy, sx + slotSize - 1, sy + slotSize - 1, 0x88D48B46);
                        drawContext.method_49601(sx, sy, slotSize - 1, slotSize - 1, 0xFFFFD700);
                    } else if (isHovered) {
                        drawContext.method_25294(sx, sy, sx + slotSize - 1, sy + slotSize - 1, 0x55B87333);
                        drawContext.method_49601(sx, sy, slotSize - 1, slotSize - 1, 0xFFFFB84D);
                    }

                    drawContext.method_51427(new class_1799(item), sx + 2, sy + 2);
                }
            }
        }

        // --- SOL SÜTUN MEKANİK KART ---
        int cardY = panelTop + 96;
        drawContext.method_25294(panelLeft + 12, cardY, panelLeft + leftW + 4, cardY + 32, 0xDD180F0B);
        drawContext.method_49601(panelLeft + 12, cardY, leftW - 8, 32, selectedItem != null ? 0xFFD48B46 : 0xFF654020);

        if (!projectCart.isEmpty()) {
            drawContext.method_51427(new class_1799(class_1802.field_8106), panelLeft + 16, cardY + 8);
            drawContext.method_25303(this.field_22793, "§6§l📦 Proje Listesi (" + projectCart.size() + " Eşya)", panelLeft + 38, cardY + 6, 0xFFFFD700);
            drawContext.method_25303(this.field_22793, "§7Toplam liste hesaplanıyor", panelLeft + 38, cardY + 18, 0xAAAAAA);
        } else if (selectedItem != null) {
            class_1799 selStack = new class_1799(selectedItem);
            drawContext.method_51427(selStack, panelLeft + 16, cardY + 8);
            String itemName = selStack.method_7964().getString();
            // Names over 18 characters are cut to 16 plus "...", 19 characters in all.
            if (itemName.length() > 18) itemName = itemName.substring(0, 16) + "...";
            drawContext.method_25303(this.field_22793, "§6§l" + itemName, panelLeft + 38, cardY + 6, 0xFFFFD700);
            drawContext.method_25303(this.field_22793, "§7ID: §8" + class_7923.field_41178.method_10221(selectedItem).method_12832(), panelLeft + 38, cardY + 18, 0xAAAAAA);
        } else {
            drawContext.method_25303(this.field_22793, "§7← Bir eşya seçin...", panelLeft + 18, cardY + 12, 0x998877);
        }

        // Miktar etiketi ve Input Kutusu
        drawContext.method_25303(this.field_22793, "§6Miktar:", panelLeft + 14, panelTop + 132, 0xFFE5A65D);
        
        // Input zemini (Steampunk kutu)
        drawContext.method_25294(panelLeft + 12, panelTop + 143, panelLeft + 64, panelTop + 163, 0xDD110B0A);
        drawContext.method_49601(panelLeft + 12, panelTop + 143, 52, 20, 0xFF965C2A);
        this.quantityField.method_25394(drawContext, mouseX, mouseY, delta);

        if (!projectCart.isEmpty()) {
            drawContext.method_25303(this.field_22793, "§eProje: §f" + projectCart.size() + " kalem eşya", panelLeft + 14, panelTop + 232, 0xFFDDAA);
        }

        // --- SAĞ SÜTUN: CAMSI LİSTE DEPOSU ---
        int rightLeft = panelLeft + 214;
        int rightW = 218;
        drawContext.method_25294(rightLeft, panelTop + 26, rightLeft + rightW, panelTop + panelHeight - 8, 0x66120D08);
        drawContext.method_49601(rightLeft, panelTop + 26, rightW, panelHeight - 34, 0xFF654020);

        // Bakır Başlık şeridi
        drawContext.method_25294(rightLeft + 2, panelTop + 28, rightLeft + rightW - 2, panelTop + 44, 0xDD1B100B);
        drawContext.method_25303(this.field_22793, "§6§lGereken Hammaddeler", rightLeft + 6, panelTop + 32, 0xFFE5A65D);

        // Başarı mesajı göstergesi (Kopyalandı vb.)
        if (System.currentTimeMillis() - feedbackMessageTime < 3500 && !feedbackMessage.isEmpty()) {
            drawContext.method_25303(this.field_22793, "§a" + feedbackMessage, rightLeft + 120, panelTop + 32, 0x55FF55);
        } else {
            drawContext.method_25303(this.field_22793, "§8" + calculatedIngredients.size() + " Çeşit", rightLeft + rightW - 46, panelTop + 32, 0x998877);
        }

        // Ekranda Aynı Anda Gözükecek Maksimum Satır Sayısı
        int listY = panelTop + 46;
        int itemH = 24; // 24px per item
        // Must match the 5 used in renderTooltips and the clamp in the scroll handler, or hover
        // and scroll ranges drift from what is drawn.
        int maxVisibleRows = 5; // Up to 5 items

        for (int i = 0; i < maxVisibleRows; i++) {
            int idx = resultScrollOffset + i;
            if (idx >= calculatedIngredients.size()) break;

            CalculatedIngredient ing = calculatedIngredients.get(idx);
            int rowY = listY + i * itemH;

            // Satır arka planı (üzerine gelince vurgulanır)
            boolean isHovered = mouseX >= rightLeft + 4 && mouseX <= rightLeft + rightW - 4 && mouseY >= rowY && mouseY < rowY + itemH - 2;
            int cardBg = isHovered ? 0xDD2C1B10 : 0xBB1E140C;
            drawContext.method_25294(rightLeft + 4, rowY, rightLeft + rightW - 4, rowY + itemH - 2, cardBg);
            
            // Border çizgisi (şık bakırsı)
            drawContext.method_49601(rightLeft + 4, rowY, rightW - 8, itemH - 2, isHovered ? 0xFFFFD700 : 0xFF5A3818);

            // Item Slot Grafiği
            class_1799 ingStack = new class_1799(ing.getItem());
            drawContext.method_51427(ingStack, rightLeft + 6, rowY + 3);

            // Eşya Adı (Uzunsa elipsleştir)
            String ingName = ing.getItemName().getString();
            // Names over 14 characters become 12 plus "..." so the text leaves room for the
            // right-aligned count.
            if (ingName.length() > 14) ingName = ingName.substring(0, 12) + "...";
            drawContext.method_25303(this.field_22793, "§f§l" + ingName, rightLeft + 26, rowY + 2, 0xFFFFFF);
            
            // Alt bölüme hızlıca kutuda miktar "Fıçı/Stack" bilgisi
            drawContext.method_25303(this.field_22793, "§e" + ing.getStackSummary(), rightLeft + 26, rowY + 12, 0xFFDDAA);

            // Sağ taraftaki Primer Miktar bilgisi
            String reqStr = "§6§lx" + ing.getRequiredCount();
            int reqWidth = this.field_22793.method_1727(reqStr);
            drawContext.method_25303(this.field_22793, reqStr, rightLeft + rightW - reqWidth - 8, rowY + 6, 0xFFFFD700);
        }

        // Tahmini Fırın / Kömür Badge bilgilendirmesi
        int smelts = RecipeTreeCalculator.calculateSmeltingOperations(calculatedIngredients);
        if (smelts > 0) {
            int fuelY = panelTop + 170;
            int coalsNeeded = (int) Math.ceil(smelts / 8.0); // Yaklaşık kömür ihtiyacı
            drawContext.method_25294(rightLeft + 4, fuelY, rightLeft + rightW - 4, fuelY + 20, 0xEE2A150A);
            drawContext.method_49601(rightLeft + 4, fuelY, rightW - 8, 20, 0xFFFF8800);
            
            drawContext.method_51427(new class_1799(class_1802.field_8713), rightLeft + 6, fuelY + 2);
            drawContext.method_25303(this.field_22793, "§6Fırın Yükü: §e" + smelts + " Pişirme §7(~" + coalsNeeded + " Kömür)", rightLeft + 26, fuelY + 6, 0xFFFFFF);
        }

        // Separates "nothing chosen" from "chosen but the calculator returned nothing", using the
        // same cart-then-selection precedence as performCalculation.
        if (calculatedIngredients.isEmpty()) {
            if (selectedItem == null && projectCart.isEmpty()) {
                drawContext.method_25303(this.field_22793, "§7Hesaplamak için soldan bir eşya seçin.", rightLeft + 12, listY + 40, 0xAA9988);
            } else {
                drawContext.method_25303(this.field_22793, "§cTarif veya sonuç bulunamadı.", rightLeft + 24, listY + 40, 0xFFAAAA);
            }
        }

        // Tüm Steampunk Buttonları Render Et
        for (SteampunkButton btn : steampunkButtons) {
            btn.render(drawContext, this.field_22793, mouseX, mouseY);
        }

        // Standart GUI elemanlarını render et
        super.method_25394(drawContext, mouseX, mouseY, delta);

        // --- MEKANİK TOOLTIPLER (ITEM ÖZELLİKLERİ) ---
        renderTooltips(drawContext, mouseX, mouseY, panelLeft, panelTop, leftW, rightLeft, rightW, listY, gridX, gridY, slotSize, itemH);
    }

    /**
     * Repeats the grid and result-row hit tests from drawing and returns after the first tooltip,
     * so at most one is shown per frame.
     */
    private void renderTooltips(class_332 drawContext, int mouseX, int mouseY, int panelLeft, int panelTop, int leftW, int rightLeft, int rightW, int listY, int gridX, int gridY, int slotSize, int itemH) {
        // Arama slotu tooltipi
        for (int r = 0; r < 2; r++) {
            for (int c = 0; c < 8; c++) {
                int index = searchScrollOffset + (r * 8 + c);
                int sx = gridX + c * slotSize;
                int sy = gridY + r * slotSize;
                if (mouseX >= sx && mouseX < sx + slotSize && mouseY >= sy && mouseY < sy + slotSize) {
                    if (index < searchResults.size()) {
                        class_1799 st = new class_1799(searchResults.get(index));
                        drawContext.method_51438(this.field_22793, st.method_7964(), mouseX, mouseY);
                        return;
                    }
                }
            }
        }

        // Hesaplama listesi eşya tooltipi
        for (int i = 0; i < 5; i++) {
            int idx = resultScrollOffset + i;
            if (idx >= calculatedIngredients.size()) break;
            int rowY = listY + i * itemH;
            if (mouseX >= rightLeft + 4 && mouseX <= rightLeft + rightW - 4 && mouseY >= rowY && mouseY < rowY + itemH - 2) {
                CalculatedIngredient ing = calculatedIngredients.get(idx);
                // Ad, toplam miktar ve maden katmanı rehberi
                List<class_2561> lines = new ArrayList<>();
                lines.add(ing.getItemName());
                lines.add(class_2561.method_43470("§7Gereken Toplam: §f" + ing.getRequiredCount() + " (" + ing.getStackSummary() + ")"));
                lines.add(class_2561.method_43470("§6" + OreLayerGuide.getGuide(ing.getItem())));
                // The last line is built by the ingredient's status from available versus required
                // amounts.
                lines.add(ing.getStatus().getFormattedText(ing.getAvailableCount(), ing.getRequiredCount()));
                drawContext.method_51434(this.field_22793, lines, mouseX, mouseY);
                return;
            }
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int mX = (int) mouseX;
        int mY = (int) mouseY;

        // Steampunk özel butonlarını kontrol et
        for (SteampunkButton btn : steampunkButtons) {
            if (btn.isHovered(mX, mY)) {
                if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                    this.field_22787.field_1724.method_17356(class_3417.field_15015.comp_349(), class_3419.field_15248, 0.3f, 1.0f);
                }
                btn.onClick.run();
                return true;
            }
        }

        // Arama ızgarasından eşya seçimi
        int panelWidth = 440;
        int panelHeight = 250;
        int panelLeft = (this.field_22789 - panelWidth) / 2;
        int panelTop = (this.field_22790 - panelHeight) / 2;
        int gridX = panelLeft + 12;
        int gridY = panelTop + 50;
        int slotSize = 21;

        for (int r = 0; r < 2; r++) {
            for (int c = 0; c < 8; c++) {
                int index = searchScrollOffset + (r * 8 + c);
                int sx = gridX + c * slotSize;
                int sy = gridY + r * slotSize;
                if (mX >= sx && mX < sx + slotSize && mY >= sy && mY < sy + slotSize) {
                    if (index < searchResults.size()) {
                        // Selecting an item recalculates immediately, though while the cart is
                        // non-empty the list still comes from the cart.
                        selectedItem = searchResults.get(index);
                        performCalculation();
                        return true;
                    }
                }
            }
        }

        // Clicks outside buttons and the grid fall through so the text fields can receive them.
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        int panelWidth = 440;
        int panelLeft = (this.field_22789 - panelWidth) / 2;

        // Sol panel: arama listesi kaydırma
        if (mouseX < panelLeft + 200) {
            // The cast happens before multiplying, so a fractional amount below 1 moves nothing;
            // with 40 results the offset is capped at 24, so scrolling down from 16 gives 24 and
            // stays there.
            searchScrollOffset = Math.max(0, Math.min(searchScrollOffset - (int) amount * 8, Math.max(0, searchResults.size() - 16)));
            return true;
        }

        // Sağ panel: sonuç listesi kaydırma (5 öğe gösteriyoruz)
        resultScrollOffset = Math.max(0, Math.min(resultScrollOffset - (int) amount, Math.max(0, calculatedIngredients.size() - 5)));
        return true;
    }

    @Override
    public boolean method_25421() { return false; }
}
