// Stand-in for Bukkit's ChatColor: Minecraft's section-sign formatting codes.
package org.bukkit;

public enum ChatColor {
    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'),
    GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'),
    LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), BOLD('l'), RESET('r');

    private static final String CODES = "0123456789abcdefklmnor";
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }

    /** Turns altColorChar before a valid code into the section sign, e.g. "&cBob" into "§cBob". */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] text = textToTranslate.toCharArray();
        for (int i = 0; i < text.length - 1; i++) {
            char next = Character.toLowerCase(text[i + 1]);
            if (text[i] == altColorChar && CODES.indexOf(next) >= 0) {
                text[i] = '\u00a7';
                text[i + 1] = next;
            }
        }
        return new String(text);
    }
}
