/*
 * Builds, through direct calls into the Compose runtime, a dialog that offers to unlock a location
 * by watching an ad or by upgrading, and adds a few unrelated static helpers for a package check,
 * AES-GCM decryption, UUIDs and a filter precondition. Control enters at UnlockDialogContent,
 * which nests UnlockSection, and UnlockSection composes LocationUnlockContent,
 * LocationUnlockTitle, WatchAdButton and, when z2 is true, UpgradeButton. Each composable opens a
 * restart group, folds per-parameter change flags into an int, skips its body when every flag
 * reports "same" and the composer is skipping, otherwise emits layout nodes, then registers a
 * restart lambda. Remembered values live in composer slots read by position, so the order of
 * rememberedValue calls inside each method must stay the same from one composition to the next.
 * The only static state is the star icon cached in IconCache.filledStar.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import unnamed.compose.ComposeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.Shadow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.collections.builders.ListBuilder;
import kotlin.reflect.KTypeParameter;

import kotlin.reflect.KClassifier;

import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.Build;

import androidx.compose.material3.MinimumInteractiveModifier;

import com.torrivo.android.R;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Every member shown is static, so nothing here reads or writes instance state.
 */
public abstract class AppUtils implements EventListener{

	/**
	 * Emits one box with a background and a two-colour gradient border, whose semantics come from
	 * string2 and whose single child is the image named by string. n carries the caller's change
	 * flags, with string's slot in bits 1–3 and string2's slot in bits 4–6.
	 */
	public static final void LocationUnlockContent(String string, String string2, Composer composer,
	                                               int n){
		// The rest of the method calls ComposerImpl-only methods, so a Composer of any other class
		// fails here with ClassCastException.
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-842604351);
		// Each parameter's slot holds 2 for "same as last time" or 4 for "different". string2's
		// slot is the next one up, three bits higher, which is why it uses 16 and 32.
		int unchanged = (composerImpl.changed(string) ? 4 : 2)|n;
		if(composerImpl.changed(string2)) unchanged |= 32;
		else unchanged |= 16;

		// 19 keeps bit 0 plus the low "same" bit of both slots. The body is skipped only when that
		// mask equals 18, that is 2 + 16 with bit 0 clear, and the composer reports skipping; any
		// changed argument or a set bit 0 forces it to run.
		if(((unchanged&19) != 18 || !composerImpl.getSkipping())){
			androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
			androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.d.m(modifier, 64);
			Shape shape = PaddingValuesFactory.ZERO;
			androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a.b(PreferenceKeys.padding(sized, shape),
				ColorPalette.SURFACE, ModifierHelpers.resolveModifier);
			// The border brush is a linear gradient through the primary and then the secondary
			// palette colour, applied with width 1 and the same shape as the background.
			ColorAlpha[] colorAlphaArr = new ColorAlpha[2];
			long primary = ColorPalette.primary();
			colorAlphaArr[0] = new ColorAlpha(primary);
			long secondary = ColorPalette.secondary();
			colorAlphaArr[1] = new ColorAlpha(secondary);
			androidx.compose.ui.Modifier borderModifier =
				ComposeEffects.border(backgroundModifier, 1,
					EmptySlot.linearGradient(CollectionUtils2.listOf(colorAlphaArr), 0.0f, 0.0f, 14), shape);
			// Reads string2's slot: 32 means it changed, so the semantics lambda that captures it
			// is rebuilt; otherwise the remembered one is reused.
			boolean labelChanged = (unchanged&112) == 32;
			Object objRememberedValue = composerImpl.rememberedValue();
			if(labelChanged || objRememberedValue == ComposerEmpty.EMPTY){
				objRememberedValue = new SemanticsLambda(string2, 17);
				composerImpl.updateRememberedValue(objRememberedValue);
			}
			androidx.compose.ui.Modifier semanticsModifier =
				SemanticsModifiers.semantics(borderModifier, false, (Function1) objRememberedValue);
			// Every node below is emitted the same way: gather the measure policy, compound key
			// hash, current locals and modifier, then start a reusable node.
			MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Colors.CENTER, false);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap additionalLocals = composerImpl.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier modifierOf = ModifierHelpers.modifierOf(composerImpl, semanticsModifier);
			ComposeNodeCompanion.Constructor.getClass();

			Function0 function0 = ComposeNodeSetters.CONSTRUCTOR;
			composerImpl.startReusableNode();
			// During first insertion a new node is created from the constructor; on recomposition
			// the existing node in this position is reused and only its properties are updated.
			if(composerImpl.getInserting()){
				composerImpl.createNode(function0);
			}else{
				composerImpl.useNode();
			}

			ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
			ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_COMPOSITION_LOCALS, additionalLocals);
			Function2 function2 = ComposeNodeSetters.SET_HASH;
			// The hash setter runs only when inserting or when the stored hash differs from the
			// current compound key hash, which avoids redundant writes on every recomposition.
			if(composerImpl.getInserting() || !ListUtils2.equalsInt(composerImpl.rememberedValue(), hashCode)){
				Tags.setNodeHash(hashCode, composerImpl, hashCode, function2);
			}

			ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, modifierOf);
			// Only string's slot (bits 1–3) is forwarded, so the image composable can skip when
			// the string is unchanged.
			PainterResources.image(string, androidx.compose.foundation.layout.d.n(modifier, 40, 28),
				composerImpl, (unchanged&14)|0x30);
			composerImpl.endNode();
		}else{
			composerImpl.skipToGroupEnd();
		}

		// When the composer returns a scope, the registered updater can recompose this function
		// alone later with the same string, string2 and n.
		ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
		if(scopeUpdateScope != null){
			scopeUpdateScope.updateScope(new ContentUpdater(n, 1, string, string2));
		}
	}

	/**
	 * Stacks two copies of the same text in one centred box. The first carries a modifier chain
	 * ending in a radius-18 clip at fraction 0.55, and the second has no modifier and a style with
	 * a shadow in the primary colour at alpha 0.35.
	 */
	public static final void LocationUnlockTitle(String string, Composer composer, int n){
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(1735788697);
		int unchanged = n|(composerImpl.changed(string) ? 4 : 2);
		// With only one parameter, the mask is 3 (bit 0 plus the "same" bit) and the skip value is
		// 2.
		if(((unchanged&3) != 2 || !composerImpl.getSkipping())){
			MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Colors.CENTER, false);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap additionalLocals = composerImpl.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
			androidx.compose.ui.Modifier modifierOf = ModifierHelpers.modifierOf(composerImpl, companion);
			ComposeNodeCompanion.Constructor.getClass();

			Function0 function0 = ComposeNodeSetters.CONSTRUCTOR;
			composerImpl.startReusableNode();
			if(composerImpl.getInserting()){
				composerImpl.createNode(function0);
			}else{
				composerImpl.useNode();
			}

			ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
			ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_COMPOSITION_LOCALS, additionalLocals);
			Function2 function2 = ComposeNodeSetters.SET_HASH;
			if(composerImpl.getInserting() || !ListUtils2.equalsInt(composerImpl.rememberedValue(), hashCode)){
				Tags.setNodeHash(hashCode, composerImpl, hashCode, function2);
			}

			ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, modifierOf);
			long sp24 = TextUnits.sp(24);
			FontWeight fontWeight = FontWeights.WEIGHT_REGULAR;
			long sp30 = TextUnits.sp(30);
			TextStyle textStyle = TextStyleParams.of(PainterResources.defaultTextColor(), 0L,
				null, null, 0L, null, 33554430);
			androidx.compose.ui.Modifier titleModifier = PreferenceKeys.clipWithRadius(ModifierHelpers.fraction(companion, 0.55f),
				18, ModifierHelpers.resolveModifier);
			EmptyLayoutCallback layoutCallback = new EmptyLayoutCallback(3);
			// string's slot is kept and reused as the base flags for both text calls, so each can
			// skip when the title is unchanged.
			int stringFlags = unchanged&14;
			TextComposables.text(string, titleModifier, 0L, sp24, fontWeight, null,
				0L, null, layoutCallback,
				sp30, 0, false, 0, 0, textStyle,
				composerImpl, stringFlags|0x186030, 48, 127916);
			// The second text gets its own sizes and style rather than sharing the first call's,
			// and it differs only in modifier and shadow.
			long sp24Shadow = TextUnits.sp(24);
			long sp30Shadow = TextUnits.sp(30);
			TextStyle shadowStyle = TextStyleParams.of(PainterResources.defaultTextColor(), 0L,
				null, TextStyleParams.shadow(
				ColorAlpha.withAlpha(0.35f, ColorPalette.primary()),
				0L, 24.0f), 0L, null, 33538046);
			TextComposables.text(string, null, 0L, sp24Shadow, fontWeight, null, 0L, null,
				new EmptyLayoutCallback(3),
				sp30Shadow, 0, false, 0, 0, shadowStyle,
				composerImpl, stringFlags|0x186000, 48, 127918);
			composerImpl.endNode();
		}else{
			composerImpl.skipToGroupEnd();
		}

		ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
		if(scopeUpdateScope != null){
			scopeUpdateScope.updateScope(new TitleUpdater(string, n, 11));
		}
	}

	/**
	 * Composes the whole dialog as two nested boxes. The outer one fills, draws with an animated
	 * value and calls invokable3 through a remembered handler when tapped. The inner one is inset,
	 * animated through a graphics layer and hosts UnlockSection. invokable and invokable2 reach
	 * UnlockSection only wrapped with the scroll state and, for the second, the close function.
	 */
	public static final void UnlockDialogContent(String string, boolean z, boolean z2,
	                                             Invokable invokable, Invokable invokable2, Invokable invokable3,
	                                             Composer composer, int n){
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-1059195453);
		// Slots in order: string 2/4, z 16/32, z2 128/256, invokable 1024/2048, invokable2
		// 8192/16384, invokable3 65536/131072. Callbacks are compared by instance, booleans and
		// strings by value.
		int unchanged = (composerImpl.changed(string) ? 4 : 2)|n;
		if(composerImpl.changed(z)) unchanged |= 32;
		else unchanged |= 16;

		if(composerImpl.changed(z2)) unchanged |= 256;
		else unchanged |= 128;

		if(composerImpl.changedInstance(invokable)) unchanged |= 2048;
		else unchanged |= 1024;

		if(composerImpl.changedInstance(invokable2)) unchanged |= 16384;
		else unchanged |= 8192;

		if(composerImpl.changedInstance(invokable3)) unchanged |= 131072;
		else unchanged |= 65536;

		// 0x12493 is bit 0 plus the "same" bit of all six slots: 1+2+16+128+1024+8192+65536. The
		// body is skipped only when the masked value is 74898, meaning all six are unchanged and
		// bit 0 is clear.
		if(((0x12493&unchanged) != 74898 || !composerImpl.getSkipping())){
			ScrollState scrollStateRemember = FlowFactory.rememberScrollState(composerImpl);
			Object objRememberedValue = composerImpl.rememberedValue();
			Object composerEmpty = ComposerEmpty.EMPTY;
			// The coroutine scope is remembered with no key, so one scope is reused for the life
			// of this composition position.
			if(objRememberedValue == composerEmpty){
				objRememberedValue = ComposeEffects.rememberCoroutineScope(composerImpl);
				composerImpl.updateRememberedValue(objRememberedValue);
			}
			CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue;

			Object objRememberedValue1 = composerImpl.rememberedValue();
			if(objRememberedValue1 == composerEmpty){
				// The animation value starts at 0 and is created once, so recomposition does not
				// reset it.
				objRememberedValue1 = AnimationSpecFactory.createAnimatable(0.0f);
				composerImpl.updateRememberedValue(objRememberedValue1);
			}
			Animatable animatable = (Animatable) objRememberedValue1;

			boolean animatableChanged = composerImpl.changedInstance(animatable);
			Object objRememberedValue2 = composerImpl.rememberedValue();
			// The effect body is rebuilt only if the animatable instance changes, which cannot
			// happen after the slot is filled above.
			if(animatableChanged || objRememberedValue2 == composerEmpty){
				objRememberedValue2 = new ProgressAnimationCoroutine(animatable, null);
				composerImpl.updateRememberedValue(objRememberedValue2);
			}
			// Keyed on a constant, so the effect is launched when this call enters composition and
			// is not restarted by later recompositions.
			ComposeEffects.launchedEffect(composerImpl, (EffectBlock) objRememberedValue2, UnitValue.INSTANCE);

			// function1 captures both the scope and the animatable, and is rebuilt if either
			// instance changes.
			boolean z4 = composerImpl.changedInstance(coroutineScope)|composerImpl.changedInstance(animatable);
			Object objRememberedValue3 = composerImpl.rememberedValue();
			if(z4 || objRememberedValue3 == composerEmpty){
				objRememberedValue3 = new ContinuationLambda(coroutineScope, 18, animatable);
				composerImpl.updateRememberedValue(objRememberedValue3);
			}

			Function1 function1 = (Function1) objRememberedValue3;

			int enabledFlags = unchanged&112;
			// 458752 masks invokable3's slot (131072 means changed). The handler is rebuilt when
			// invokable3 changes, when z changes (enabledFlags 32), or when function1 is a new
			// instance.
			boolean z5 = (unchanged&458752) == 131072|(enabledFlags == 32|composerImpl.changed(function1));
			Object objRememberedValue4 = composerImpl.rememberedValue();
			if(z5 || objRememberedValue4 == composerEmpty){
				objRememberedValue4 = new VisibilityHandler(z, function1, invokable3, 1);
				composerImpl.updateRememberedValue(objRememberedValue4);
			}

			Invokable invokable4 = (Invokable) objRememberedValue4;
			// Worked values: with the animation at 0 the first factor is 0 and the second is 0.88;
			// at 1 they are 0.6 and 1.0. Intermediate values scale linearly.
			float fFloatValue = ((Number) animatable.getValue()).floatValue()*0.6f;
			float fFloatValue2 = ((Number) animatable.getValue()).floatValue()*0.12f+0.88f;
			androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE);

			// This float changes on every animation frame, so the draw lambda is recreated each
			// frame until the animation settles.
			boolean changed4 = composerImpl.changed(fFloatValue);
			Object objRememberedValue5 = composerImpl.rememberedValue();
			if(changed4 || objRememberedValue5 == composerEmpty){
				objRememberedValue5 = new ScaleDrawLambda(fFloatValue, 1);
				composerImpl.updateRememberedValue(objRememberedValue5);
			}

			androidx.compose.ui.Modifier modifierDrawWithContent =
				androidx.compose.ui.draw.a.a(fillElement, (Function1) objRememberedValue5);

			Object objRememberedValue6 = composerImpl.rememberedValue();
			MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) (objRememberedValue6 == composerEmpty
				? Tags.rememberInteractionSource(composerImpl) : objRememberedValue6);

			// The outer tap handler wraps invokable4 and is rebuilt only when invokable4 changes.
			boolean changed5 = composerImpl.changed(invokable4);
			Object objRememberedValue7 = composerImpl.rememberedValue();
			if(changed5 || objRememberedValue7 == composerEmpty){
				objRememberedValue7 = new ClickActionWrapper(8, invokable4);
				composerImpl.updateRememberedValue(objRememberedValue7);
			}

			androidx.compose.ui.Modifier modifierClickableWithInteraction = androidx.compose.foundation.a.e(modifierDrawWithContent,
				mutableInteractionSource, null, false, null, (Invokable) objRememberedValue7, 28);

			Alignment center = Colors.CENTER;
			MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(center, false);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap additionalLocals = composerImpl.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier modifierOf = ModifierHelpers.modifierOf(composerImpl, modifierClickableWithInteraction);

			ComposeNodeCompanion.Constructor.getClass();
			Function0 function02 = ComposeNodeSetters.CONSTRUCTOR;
			// First of two nested nodes. This one stays open until the second endNode at the end
			// of the branch.
			composerImpl.startReusableNode();
			if(composerImpl.getInserting()){
				composerImpl.createNode(function02);
			}else{
				composerImpl.useNode();
			}

			Function2 function22 = ComposeNodeSetters.SET_MEASURE_POLICY;
			ComposeHelpers.set(composerImpl, function22, measurePolicy);
			Function2 setLocals = ComposeNodeSetters.SET_COMPOSITION_LOCALS;
			ComposeHelpers.set(composerImpl, setLocals, additionalLocals);
			Function2 function23 = ComposeNodeSetters.SET_HASH;
			if(composerImpl.getInserting() || !ListUtils2.equalsInt(composerImpl.rememberedValue(), hashCode)){
				Tags.setNodeHash(hashCode, composerImpl, hashCode, function23);
			}

			Function2 function24 = ComposeNodeSetters.SET_MODIFIER;
			ComposeHelpers.set(composerImpl, function24, modifierOf);

			// The inner box starts from the safe-drawing window insets, so its content stays clear
			// of system bars and cutouts.
			WindowInsets insets = ThemeLocals.safeDrawing(composerImpl, 0);
			androidx.compose.ui.Modifier modifierPaddedWith = androidx.compose.foundation.layout.c.k(
				ThemeLocals.insetsPadding(ModifierCompanion.INSTANCE, insets), 28, 0.0f, 2);

			// The graphics-layer lambda gets both the scale-like value and the animatable itself,
			// and is rebuilt when either changes.
			boolean changed2 = composerImpl.changed(fFloatValue2)|composerImpl.changedInstance(animatable);
			Object objRememberedValue8 = composerImpl.rememberedValue();
			if(changed2 || objRememberedValue8 == composerEmpty){
				objRememberedValue8 = new AlphaDrawLambda(fFloatValue2, animatable);
				composerImpl.updateRememberedValue(objRememberedValue8);
			}

			androidx.compose.ui.Modifier modifierGraphicsLayerBlock =
				androidx.compose.ui.graphics.a.a(modifierPaddedWith, (Function1) objRememberedValue8);

			Object objRememberedValue9 = composerImpl.rememberedValue();
			MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) (objRememberedValue9 == composerEmpty
				? Tags.rememberInteractionSource(composerImpl) : objRememberedValue9);

			Object objRememberedValue10 = composerImpl.rememberedValue();
			// The inner box gets its own no-op tap handler, remembered once, so taps inside the
			// content are handled there and do not reach the outer box's handler.
			if(objRememberedValue10 == composerEmpty){
				objRememberedValue10 = new EmptyAction(26);
				composerImpl.updateRememberedValue(objRememberedValue10);
			}

			androidx.compose.ui.Modifier modifierClickableWithInteraction2 = androidx.compose.foundation.a.e(modifierGraphicsLayerBlock,
				mutableInteractionSource2, null, false, null, (Invokable) objRememberedValue10, 28);

			MeasurePolicy measurePolicy2 = BoxLayouts.rememberBoxMeasurePolicy(center, false);
			int hashCode2 = composerImpl.getCompoundKeyHash();
			CompositionLocalMap additionalLocals2 = composerImpl.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier modifierOf2 = ModifierHelpers.modifierOf(composerImpl, modifierClickableWithInteraction2);
			composerImpl.startReusableNode();
			if(composerImpl.getInserting()){
				composerImpl.createNode(function02);
			}else{
				composerImpl.useNode();
			}

			ComposeHelpers.set(composerImpl, function22, measurePolicy2);
			ComposeHelpers.set(composerImpl, setLocals, additionalLocals2);
			if(composerImpl.getInserting() || !ListUtils2.equalsInt(composerImpl.rememberedValue(), hashCode2)){
				Tags.setNodeHash(hashCode2, composerImpl, hashCode2, function23);
			}

			ComposeHelpers.set(composerImpl, function24, modifierOf2);

			// The handler passed as UnlockSection's first callback is rebuilt when z changes, when
			// the scroll state instance changes, or when invokable's slot reads 2048 (changed);
			// 7168 masks that slot.
			boolean z6 = enabledFlags == 32|composerImpl.changedInstance(scrollStateRemember)|(unchanged&7168) == 2048;
			Object objRememberedValue11 = composerImpl.rememberedValue();
			if(z6 || objRememberedValue11 == composerEmpty){
				objRememberedValue11 = new ScrollToggle(z, scrollStateRemember, invokable, 1);
				composerImpl.updateRememberedValue(objRememberedValue11);
			}

			Invokable invokable5 = (Invokable) objRememberedValue11;

			// The second callback is rebuilt on a change to z, to the scroll state, to function1,
			// or to invokable2; 57344 masks invokable2's slot, and 16384 means changed.
			boolean changed3 = enabledFlags == 32|composerImpl.changedInstance(scrollStateRemember)
				|composerImpl.changed(function1)|(unchanged&57344) == 16384;
			Object objRememberedValue12 = composerImpl.rememberedValue();
			if(changed3 || objRememberedValue12 == composerEmpty){
				objRememberedValue12 = new ScrollRestore(z, scrollStateRemember, function1, invokable2);
				composerImpl.updateRememberedValue(objRememberedValue12);
			}

			// 1022 keeps bits 1–9, which are the slots of string, z and z2. These parameters
			// occupy the same positions in UnlockSection, so they pass through unchanged, while
			// the wrapped callbacks get fresh flags there.
			UnlockSection(string, z, z2, invokable5, (Invokable) objRememberedValue12, composerImpl, unchanged&1022);
			// Closes the inner box first and then the outer one, matching the two
			// startReusableNode calls in reverse order.
			composerImpl.endNode();
			composerImpl.endNode();
		}else{
			composerImpl.skipToGroupEnd();
		}

		ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
		if(scopeUpdateScopeEndRestartGroup != null){
			// The updater carries all six arguments and n, so a restart reproduces exactly this
			// call.
			scopeUpdateScopeEndRestartGroup.updateScope(new DialogUpdater(string, z, z2, invokable, invokable2, invokable3, n));
		}
	}

	/**
	 * Emits a TOP_START box holding a childless drawn box and, after it, a centred box whose
	 * content is a circular progress indicator while z is true and the string as text otherwise.
	 * invokable is passed together with !z, so the loading flag also flips the value sent with the
	 * handler.
	 */
	public static final void WatchAdButton(int n, Composer composer, Invokable invokable, String string,
	                                        boolean z){
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-902795626);
		// string's and z's slots are always computed from the composer, but invokable's is
		// computed only when the caller left bits 7–9 as zero.
		int unchanged = (composerImpl.changed(string) ? 4 : 2)|n|(composerImpl.changed(z) ? 32 : 16);
		// UnlockSection fills these bits from its own flags, so in that path this changedInstance
		// check is not made.
		if((n&384)==0){
			unchanged |= (composerImpl.changedInstance(invokable) ? 256 : 128);
		}

		// 147 is bit 0 plus the "same" bits of the three slots (1+2+16+128). 146 means all three
		// are unchanged.
		if(((unchanged&147) != 146 || !composerImpl.getSkipping())){
			Shape shape = PaddingValuesFactory.all(28);

			androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
			androidx.compose.ui.Modifier modifierFraction = androidx.compose.foundation.layout.d.d(companion, 1.0f);
			MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Colors.TOP_START, false);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap additionalLocals = composerImpl.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier modifierOf = ModifierHelpers.modifierOf(composerImpl, modifierFraction);

			ComposeNodeCompanion.Constructor.getClass();
			Function0 function0 = ComposeNodeSetters.CONSTRUCTOR;
			composerImpl.startReusableNode();
			if(composerImpl.getInserting()){
				composerImpl.createNode(function0);
			}else{
				composerImpl.useNode();
			}
			Function2 function2 = ComposeNodeSetters.SET_MEASURE_POLICY;
			ComposeHelpers.set(composerImpl, function2, measurePolicy);
			Function2 setLocals = ComposeNodeSetters.SET_COMPOSITION_LOCALS;
			ComposeHelpers.set(composerImpl, setLocals, additionalLocals);
			Function2 function22 = ComposeNodeSetters.SET_HASH;
			if (composerImpl.getInserting() || !ListUtils2.equalsInt(composerImpl.rememberedValue(), hashCode)) {
				Tags.setNodeHash(hashCode, composerImpl, hashCode, function22);
			}
			Function2 setModifier = ComposeNodeSetters.SET_MODIFIER;
			ComposeHelpers.set(composerImpl, setModifier, modifierOf);

			androidx.compose.ui.Modifier shadowModifier = PreferenceKeys.padding(
				PreferenceKeys.clipWithRadius(
					androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.a.b(), 6, 0.0f, 2),
					20, ModifierHelpers.resolveModifier),
				shape);
			Object objRememberedValue = composerImpl.rememberedValue();
			Object composerEmpty = ComposerEmpty.EMPTY;
			if(objRememberedValue == composerEmpty){
				objRememberedValue = new DrawLambda(2);
				composerImpl.updateRememberedValue(objRememberedValue);
			}

			// The childless box is emitted before the content box, so it is placed first inside
			// the TOP_START parent and drawn beneath it.
			BoxLayouts.box(androidx.compose.ui.draw.a.a(shadowModifier, (Function1) objRememberedValue), composerImpl, 0);
			androidx.compose.ui.Modifier modifierPadding2 = PreferenceKeys.padding(
					androidx.compose.foundation.layout.d.d(companion, 1.0f),
					shape);
			Object objRememberedValue2 = composerImpl.rememberedValue();
			if(objRememberedValue2 == composerEmpty){
				objRememberedValue2 = new DrawLambda(3);
				composerImpl.updateRememberedValue(objRememberedValue2);
			}

			androidx.compose.ui.Modifier modifierHeightIn = androidx.compose.foundation.layout.d.h(
					androidx.compose.foundation.layout.c.k(
						androidx.compose.foundation.a.f(
							androidx.compose.ui.draw.a.a(modifierPadding2, (Function1) objRememberedValue2), !z, null,
							Roles.button, invokable, 10),
						0.0f, 16, 1),
					24, 0.0f, 2);
			MeasurePolicy measurePolicy2 = BoxLayouts.rememberBoxMeasurePolicy(Colors.CENTER, false);
			int hashCode2 = composerImpl.getCompoundKeyHash();
			CompositionLocalMap additionalLocals2 = composerImpl.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier modifierOf2 = ModifierHelpers.modifierOf(composerImpl, modifierHeightIn);
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(function0);
			} else {
				composerImpl.useNode();
			}
			ComposeHelpers.set(composerImpl, function2, measurePolicy2);
			ComposeHelpers.set(composerImpl, setLocals, additionalLocals2);
			if (composerImpl.getInserting() || !ListUtils2.equalsInt(composerImpl.rememberedValue(), hashCode2)) {
				Tags.setNodeHash(hashCode2, composerImpl, hashCode2, function22);
			}
			ComposeHelpers.set(composerImpl, setModifier, modifierOf2);

			// Each branch opens a replace group with its own key, so switching z swaps the whole
			// subtree instead of trying to reuse nodes of the other branch.
			if(z){
				composerImpl.startReplaceGroup(-825746564);
				ProgressIndicators.CircularProgress(androidx.compose.foundation.layout.d.m(companion, 22),
					ColorAlpha.DEFAULT_COLOR, (float) 2.5, 0L, 0, 0.0f, composerImpl, 438, 56);
				composerImpl.endReplaceGroup();
			}else{
				composerImpl.startReplaceGroup(-825531021);
				// Only string's slot is forwarded, so the label text can skip when the string is
				// unchanged.
				TextComposables.text(string, null, ColorAlpha.DEFAULT_COLOR, TextUnits.sp(17), FontWeights.WEIGHT_MEDIUM,
					null, 0L, null,
					null, 0L, 0, false, 0, 0, null, composerImpl, (unchanged&14)|0x186180, 0, 262058);
				composerImpl.endReplaceGroup();
			}

			// Closes the content box first, then the outer TOP_START box.
			composerImpl.endNode();

			composerImpl.endNode();
		}else{
			composerImpl.skipToGroupEnd();
		}

		ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
		if(scopeUpdateScopeEndRestartGroup!=null){
			scopeUpdateScopeEndRestartGroup.updateScope(new ButtonContentUpdater(string, z, invokable, n, 1));
		}
	}

	/**
	 * Emits a row with a star icon, an 8-unit spacer and the label text. The row's modifier chain
	 * gets a 1.5 border in the default text colour, z passed with invokable and Roles.button, and
	 * a final value of 1.0 when z is true and 0.5 when it is false.
	 */
	public static final void UpgradeButton(int n, Composer composer, Invokable invokable, String string,
	                                        boolean z){
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-1911866277);
		int unchanged = n;
		// Each slot is computed only if the caller left it zero. UnlockSection passes only
		// invokable2's slot, in bits 7–9, so string and z are checked here and invokable is
		// trusted from the caller.
		if((n&6)==0) unchanged |= (composerImpl.changed(string) ? 4 : 2);
		if((n&48)==0) unchanged |= (composerImpl.changed(z) ? 32 : 16);
		if((n&384)==0) unchanged |= (composerImpl.changedInstance(invokable) ? 256 : 128);

		// The skip rule is the same as WatchAdButton's: mask 147, skip value 146.
		if(((unchanged&147) != 146 || !composerImpl.getSkipping())){
			Shape shape = PaddingValuesFactory.all(28);

			androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
			androidx.compose.ui.Modifier modifier2 = ModifierHelpers.fraction(
				androidx.compose.foundation.layout.c.k(
					androidx.compose.foundation.a.f(
						ComposeEffects.border(
							PreferenceKeys.padding(androidx.compose.foundation.layout.d.d(companion, 1.0f), shape),
							(float) 1.5,
							PainterResources.defaultTextColor(),
							shape
						), z, null,
						Roles.button, invokable, 10),
					0.0f, 16, 1),
				z ? 1.0f : 0.5f
			);
			// The row places children from the start and centres them vertically.
			ColumnPolicy rowMeasurePolicy =
				RowLayouts.rememberRowMeasurePolicy(Arrangements.START, Colors.VERTICAL_CENTER, composerImpl, 54);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap additionalLocals = composerImpl.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier modifierOf = ModifierHelpers.modifierOf(composerImpl, modifier2);

			ComposeNodeCompanion.Constructor.getClass();
			Function0 function0 = ComposeNodeSetters.CONSTRUCTOR;
			composerImpl.startReusableNode();
			if(composerImpl.getInserting()){
				composerImpl.createNode(function0);
			}else{
				composerImpl.useNode();
			}

			ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, rowMeasurePolicy);
			ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_COMPOSITION_LOCALS, additionalLocals);
			Function2 function2 = ComposeNodeSetters.SET_HASH;
			if(composerImpl.getInserting() || !ListUtils2.equalsInt(composerImpl.rememberedValue(), hashCode)){
				Tags.setNodeHash(hashCode, composerImpl, hashCode, function2);
			}

			ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, modifierOf);

			// Star icon, built once and cached
			ImageVector value = IconCache.filledStar;
			if(value == null){
				ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
				int fillType = PathFillTypes.NON_ZERO;
				SolidColorBrush solidColorBrush = new SolidColorBrush(ColorAlpha.BLACK);
				ConverterBuilder converterBuilder = new ConverterBuilder(2);
				// The path mixes absolute and relative steps. After lineTo(18.18, 21),
				// relativeLineTo(-1.64, -7.03) lands at (16.54, 13.97), and close() returns to the
				// start at (12, 17.27).
				converterBuilder.moveTo(12.0f, 17.27f);
				converterBuilder.lineTo(18.18f, 21.0f);
				converterBuilder.relativeLineTo(-1.64f, -7.03f);
				converterBuilder.lineTo(22.0f, 9.24f);
				converterBuilder.relativeLineTo(-7.19f, -0.61f);
				converterBuilder.lineTo(12.0f, 2.0f);
				converterBuilder.lineTo(9.19f, 8.63f);
				converterBuilder.lineTo(2.0f, 9.24f);
				converterBuilder.relativeLineTo(5.46f, 4.73f);
				converterBuilder.lineTo(5.82f, 21.0f);
				converterBuilder.close();
				ImageVectorBuilder.addPath(
					builder, converterBuilder.nodes, solidColorBrush,
					1.0f, 2, 1.0f
				);
				value = builder.build();
				// Stored in a static field, so later compositions, and every UpgradeButton, skip
				// the path building.
				IconCache.filledStar = value;
			}

			long primary = ColorPalette.primary();
			// The icon has a null description and is tinted with the primary palette colour.
			Icon2.Icon(value, null, androidx.compose.foundation.layout.d.m(companion, 18), primary, composerImpl, 432, 0);
			PainterResources.spacer(composerImpl, androidx.compose.foundation.layout.d.q(companion, 8));
			TextComposables.text(string, null, 0L, TextUnits.sp(17), FontWeights.WEIGHT_MEDIUM, null,
				0L, null, null, 0L, 0, false, 0,
				0, TextStyleParams.of(PainterResources.defaultTextColor(), 0L, null, null, 0L, null, 33554430),
				composerImpl, (unchanged&14)|0x186000, 0, 130990);
			composerImpl.endNode();
		}else{
			composerImpl.skipToGroupEnd();
		}

		ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
		if(scopeUpdateScopeEndRestartGroup != null){
			scopeUpdateScopeEndRestartGroup.updateScope(new ButtonContentUpdater(string, z, invokable, n, 0));
		}
	}

	/**
	 * Composes the centred column of the unlock card: icon box, title, subtitle, the watch-ad
	 * button with its note and, when z2 is true, the upgrade button with its note. z is passed to
	 * WatchAdButton as is and to UpgradeButton inverted, so while z is true the two receive
	 * opposite flags.
	 */
	public static final void UnlockSection(String string, boolean z, boolean z2, Invokable invokable,
	                                        Invokable invokable2, Composer composer, int n){
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-1030525637);
		int unchanged = n|(composerImpl.changed(string) ? 4 : 2);
		if(composerImpl.changed(z)) unchanged |= 32;
		else unchanged |= 16;

		if(composerImpl.changed(z2)) unchanged |= 256;
		else unchanged |= 128;

		if(composerImpl.changedInstance(invokable)) unchanged |= 2048;
		else unchanged |= 1024;

		if(composerImpl.changedInstance(invokable2)) unchanged |= 16384;
		else unchanged |= 8192;

		// 9363 is bit 0 plus the "same" bits of five slots (1+2+16+128+1024+8192). 9362 means all
		// five are unchanged.
		if(((unchanged&9363) != 9362 || !composerImpl.getSkipping())){
			int stringFlags = unchanged&14;
			boolean stringChanged = stringFlags == 4;
			Object objRememberedValue = composerImpl.rememberedValue();
			Object composerEmpty = ComposerEmpty.EMPTY;
			// The formatted location is recomputed only when string's slot reads 4 (changed) or
			// the slot is empty. It is then used both for the content box's semantics and for the
			// title's format argument.
			if(stringChanged || objRememberedValue == composerEmpty){
				objRememberedValue = StringFormatter.formatLocation(string);
				composerImpl.updateRememberedValue(objRememberedValue);
			}
			String location = (String) objRememberedValue;
			Shape shape = PaddingValuesFactory.all(28);
			androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
			androidx.compose.ui.Modifier modifierS = PreferenceKeys.padding(
				androidx.compose.foundation.layout.d.q(companion, 340), shape);
			Object objRememberedValue2 = composerImpl.rememberedValue();
			if(objRememberedValue2 == composerEmpty){
				objRememberedValue2 = new DrawLambda(4);
				composerImpl.updateRememberedValue(objRememberedValue2);
			}
			androidx.compose.ui.Modifier modifierDrawn = androidx.compose.ui.draw.a.a(modifierS, (Function1) objRememberedValue2);
			// The same 24 value is reused below as the height of the spacer before the watch-ad
			// button.
			float horizontalPadding = 24;
			androidx.compose.ui.Modifier modifierPaddedBy = androidx.compose.foundation.layout.c.j(
				modifierDrawn,
				horizontalPadding,
				26);
			Alignment.Horizontal vertical = Alignment.Companion.getCenterHorizontally();

			// The column centres its children horizontally and uses a centre arrangement.
			ColumnMeasurePolicy measurePolicy =
				BoxMeasure.rememberMeasurePolicy(Arrangements.CENTER, vertical, composerImpl, 48);
			int hashCode = composerImpl.getCompoundKeyHash();
			CompositionLocalMap additionalLocals = composerImpl.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier modifierOf = ModifierHelpers.modifierOf(composerImpl, modifierPaddedBy);

			ComposeNodeCompanion.Constructor.getClass();
			Function0 function0 = ComposeNodeSetters.CONSTRUCTOR;
			composerImpl.startReusableNode();
			if(composerImpl.getInserting()){
				composerImpl.createNode(function0);
			}else{
				composerImpl.useNode();
			}

			ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
			ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_COMPOSITION_LOCALS, additionalLocals);
			Function2 function2 = ComposeNodeSetters.SET_HASH;
			if(composerImpl.getInserting() || !ListUtils2.equalsInt(composerImpl.rememberedValue(), hashCode)){
				Tags.setNodeHash(hashCode, composerImpl, hashCode, function2);
			}

			ComposeHelpers.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, modifierOf);
			// string's own slot flags go along, while location's slot is left zero, so
			// LocationUnlockContent checks the location for changes itself.
			LocationUnlockContent(string, location, composerImpl, stringFlags);
			PainterResources.spacer(composerImpl, androidx.compose.foundation.layout.d.m(companion, 20));
			// The title resource is formatted with the location as its single argument before
			// being passed as the title string.
			LocationUnlockTitle(
				ComposeHelpers.stringResourceFormatted(R.string.location_unlock_title, new Object[]{location}, composerImpl),
				composerImpl, 0);
			PainterResources.spacer(composerImpl, androidx.compose.foundation.layout.d.m(companion, 10));
			String subtitle = ComposeHelpers.stringResource(R.string.location_unlock_subtitle, composerImpl);
			long subtitleColor = ColorPalette.SUBTITLE;

			long sp15 = TextUnits.sp(15);
			long sp21 = TextUnits.sp(21);
			TextComposables.text(subtitle, androidx.compose.foundation.layout.d.d(companion, 1.0f), subtitleColor, sp15,
					null, null, 0L, null, new EmptyLayoutCallback(3),
					sp21, 0, false, 0, 0, null,
					composerImpl, 25008, 48, 259048);
			PainterResources.spacer(composerImpl, androidx.compose.foundation.layout.d.m(companion, horizontalPadding));

			// Moves flags into WatchAdButton's layout. z's slot (112) keeps its position, and
			// invokable's slot shifts from 1024/2048 to 128/256 by >>3, for example 2048 >> 3 =
			// 256. string's slot is left zero, so the button checks its own label.
			WatchAdButton((unchanged&112)|(unchanged>>3&896), composerImpl, invokable,
					ComposeHelpers.stringResource(R.string.location_unlock_watch_ad_title, composerImpl),
					z);
			float smallGap = 8;
			PainterResources.spacer(composerImpl, androidx.compose.foundation.layout.d.m(companion, smallGap));
			String watchAdSubtitle =
				ComposeHelpers.stringResource(R.string.location_unlock_watch_ad_subtitle, composerImpl);
			long sp13 = TextUnits.sp(13);
			long sp18 = TextUnits.sp(18);
			TextComposables.text(watchAdSubtitle,
					androidx.compose.foundation.layout.d.d(companion, 1.0f), subtitleColor, sp13,
					null, null, 0L, null, new EmptyLayoutCallback(3),
					sp18, 0, false, 0, 0, null,
					composerImpl, 25008, 48, 259048);

			// Distinct replace-group keys for the two branches let the upgrade block be inserted
			// or removed as a unit when z2 flips.
			if(z2){
				composerImpl.startReplaceGroup(1964151548);
				PainterResources.spacer(composerImpl, androidx.compose.foundation.layout.d.m(companion, 18));
				// invokable2's slot moves from 8192/16384 to 128/256 by >>6, for example 16384 >>
				// 6 = 256. The string and z slots stay zero, so UpgradeButton computes them
				// itself; that matters for z because it receives !z.
				UpgradeButton(unchanged>>6&896, composerImpl, invokable2,
					ComposeHelpers.stringResource(R.string.location_unlock_upgrade_title, composerImpl),
					!z);
				PainterResources.spacer(composerImpl, androidx.compose.foundation.layout.d.m(companion, smallGap));
				String upgradeSubtitle =
					ComposeHelpers.stringResource(R.string.location_unlock_upgrade_subtitle, composerImpl);
				long upgradeSp13 = TextUnits.sp(13);
				long upgradeSp18 = TextUnits.sp(18);
				TextComposables.text(upgradeSubtitle,
					androidx.compose.foundation.layout.d.d(companion, 1.0f), subtitleColor, upgradeSp13,
					null, null, 0L, null,
					new EmptyLayoutCallback(3),
					upgradeSp18, 0, false, 0, 0, null,
					composerImpl, 25008, 48, 259048);
			}else{
				// The false branch opens an empty group, so the single endReplaceGroup below
				// closes whichever group was opened.
				composerImpl.startReplaceGroup(1956866641);
			}
			composerImpl.endReplaceGroup();
			composerImpl.endNode();
		}else{
			composerImpl.skipToGroupEnd();
		}

		ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
		if(scopeUpdateScopeEndRestartGroup != null){
			// The updater keeps the original arguments and n so the section can be restarted on
			// its own.
			scopeUpdateScopeEndRestartGroup.updateScope(new SectionUpdater(string, z, z2, invokable, invokable2, n, 2));
		}
	}

	/**
	 * Reports whether the package named below is installed and enabled. It returns false when that
	 * package is not found, and other exceptions from the package manager are not caught.
	 */
	public static final boolean isPlayStoreInstalled(Context context){
		try{
			// Flags 0 request no extra metadata; only the enabled field of the returned info is
			// read.
			return context.getPackageManager().getApplicationInfo("com.android.vending", 0).enabled;
		}catch(PackageManager.NameNotFoundException ignored){
		}
		return false;
	}

	/**
	 * Decrypts a ciphertext with AES-GCM and returns the plaintext as a UTF-8 string, binding it
	 * to associated data so the call fails unless the same data was used at encryption.
	 */
	public static String decryptAesGcm(SecretKey secretKey, BillingCiphertext billingCiphertext,
	                                   AssociatedDataSource associatedDataSource){
		// Only key version 1 is handled. Any other version goes to ErrorReporter.fail, and null is
		// returned if that call comes back.
		if(billingCiphertext.keyVersion==1){
			try{
				// The associated data is fetched inside the try, so a failure here is wrapped the
				// same way as a decryption failure.
				byte[] bytes = associatedDataSource.getData();
				Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
				// The nonce stored with the ciphertext serves as the GCM IV, with a 128-bit
				// authentication tag expected at the end of the ciphertext.
				cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, billingCiphertext.nonce));
				cipher.updateAAD(bytes);
				// doFinal checks the tag before returning. A mismatch in the key, nonce,
				// associated data or ciphertext throws instead of yielding plaintext.
				byte[] plaintext = cipher.doFinal(billingCiphertext.ciphertext);
				Charset charset = StandardCharsets.UTF_8;
				return new String(plaintext, charset);
			}catch(Exception e){
				throw new RecoveryException("Google billing recovery ciphertext failed authenticated integrity validation", e);
			}
		}else{
			ErrorReporter.fail("Unsupported billing queue key version");
			return null;
		}
	}

	/** A random UUID string, as the DNS filter build names its merged rules. */
	public static String randomUuid(){
		// Uses java.util.UUID's random (version 4) generator, returning the 36-character
		// hyphenated form.
		return java.util.UUID.randomUUID().toString();
	}

	/** The DNS filter build's check: throws FilterException(error) unless condition holds. */
	public static void checkState(boolean condition, FilterError error){
		// All checking and throwing is delegated, and this method adds no logic of its own.
		DnsFilterErrorsKt.requireFilter(condition, error);
	}
}
