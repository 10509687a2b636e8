/*
 * Fixed, ordered list of four tutorial pages: welcome, unblock, vpn and mode.switch. Each page's
 * second argument equals its position in the list. Only unblock and vpn carry a TutorialMode,
 * TARGETED and VPN, and every page names its title, description and view-description strings.
 */
package unnamed;

import com.torrivo.android.R;

import java.util.List;

public abstract class TutorialPages {
    public static final List pages = CollectionUtils2.listOf(new TutorialPage[]{new TutorialPage("welcome", 0, null, R.string.tutorial_welcome_title, R.string.tutorial_welcome_description, R.string.tutorial_welcome_view_description, 40), new TutorialPage("unblock", 1, TutorialMode.TARGETED, R.string.tutorial_unblock_title, R.string.tutorial_unblock_description, R.string.tutorial_unblock_view_description, 24), new TutorialPage("vpn", 2, TutorialMode.VPN, R.string.tutorial_vpn_title, R.string.tutorial_vpn_description, R.string.tutorial_vpn_view_description, 24), new TutorialPage("mode.switch", 3, null, R.string.tutorial_mode_switch_title, R.string.tutorial_mode_switch_description, R.string.tutorial_mode_switch_view_description, 56)});
}
