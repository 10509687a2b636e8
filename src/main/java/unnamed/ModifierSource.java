package unnamed;

import androidx.compose.ui.Modifier;

/** A piece of modifier the screens append to a chain (LayoutSupport.append). */
public interface ModifierSource {
    Modifier modifier();
}
