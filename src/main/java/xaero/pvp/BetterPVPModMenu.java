package xaero.pvp;

import xaero.common.MinimapModMenu;

public class BetterPVPModMenu extends MinimapModMenu {
    /**
     * With this version string no "_fair" suffix matches, giving "xaerobetterpvp".
     */
    @Override
    public String getModId() {
        // fair-play builds carry a "_fair" version suffix and a separate mod id
        return "xaerobetterpvp"+("1.14.4_21.9.0_fabric".endsWith("_fair") ? "fair" : "");
    }
}
