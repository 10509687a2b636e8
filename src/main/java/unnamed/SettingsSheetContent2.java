package unnamed;

import java.util.List;

// Kind 2 of SettingsSheetContent, moved aside from it unchanged: a full-width section list (SettingsSection.layout
// around SectionListContent) over a list, ProxySettingsViewModel, the screen's haptics, a one-argument callback and
// four remembered states. Nothing in the project constructs it (no `new SettingsSheetContent(List,
// ProxySettingsViewModel, ...)` anywhere), and SectionListContent and SettingsSection.layout exist nowhere, so
// this file stays in the build's exclude list; kinds 0 (the DoH sheet's provider fields) and 1 (a rule's country
// menu) live on in SettingsSheetContent.
public final class SettingsSheetContent2 implements pg2 {
    public final int kind;
    public final ha4 stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;
    public final Object stateH;

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        m27 empty = yp0.a;
        d37 unit = d37.a;
        switch (kind) {
            default: {
                // The slot layout follows the kind 2 constructor. The list, view model, ut2 and
                // kg2 sit in stateE to stateH, and the four ha4 values in stateA to stateD.
                List list2 = (List) this.stateE;
                ProxySettingsViewModel proxySettingsViewModel = (ProxySettingsViewModel) this.stateF;
                ut2 ut2Var = (ut2) this.stateG;
                kg2 function13 = (kg2) this.stateH;
                ha4 nsBoolean7 = (ha4) this.stateB;
                ha4 nsBoolean8 = (ha4) this.stateC;
                ha4 nsBoolean9 = (ha4) this.stateD;
                bn0 scope = (bn0) obj;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean changed = (intValue & 0x11) != 16;
                gq0 composerImpl = (gq0) obj2;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    SettingsSection.layout(androidx.compose.foundation.layout.d.d(b64.c, 1.0f),
                            t49.H(-793178319, new SectionListContent(list2, proxySettingsViewModel, ut2Var, function13, this.stateA, nsBoolean7, nsBoolean8, nsBoolean9), composerImpl), composerImpl, 54);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
        }
    }

    /**
     * This constructor gives kind 2. Its first four arguments go to stateE to stateH and its last
     * four to stateA to stateD, not in argument order.
     */
    public SettingsSheetContent2(List list, ProxySettingsViewModel proxySettingsViewModel, ut2 ut2Var, kg2 function1, ha4 nsBoolean, ha4 nsBoolean2, ha4 nsBoolean3, ha4 nsBoolean4) {
        this.kind = 2;
        this.stateE = list;
        this.stateF = proxySettingsViewModel;
        this.stateG = ut2Var;
        this.stateH = function1;
        this.stateA = nsBoolean;
        this.stateB = nsBoolean2;
        this.stateC = nsBoolean3;
        this.stateD = nsBoolean4;
    }
}
