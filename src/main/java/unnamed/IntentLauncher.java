/*
 * Launches Android intents built from overlay data, and also implements many unrelated
 * single-method interfaces through numbered instances. openGmsgIntent either uses an intent it was
 * given or builds a VIEW intent from the URL, MIME type, package, component and flags, then
 * applies flag-driven custom-tabs settings. It passes the intent to launchIntent, which either
 * hands the data URI to the ad services intents helper or starts the intent directly, and reports
 * the outcome to the listener and callback. The remaining methods are small handlers: copying a
 * byte range, computing window bounds, building type substitutions, and several that only throw.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class IntentLauncher implements ByteSlicer, WindowBoundsCalculator, HorizontalArranger, HierarchyErrorReporter, ConstructorEquality, MessageInfoSource, TypedResult, MemberTypeResolver, NamedVariant {
   public static final IntentLauncher variant1 = new IntentLauncher(1);
   public static final SharedHandler defaultVariant = new SharedHandler();
   public static final IntentLauncher variant3 = new IntentLauncher(3);
   public static final IntentLauncher variant4 = new IntentLauncher(4);
   public static final IntentLauncher variant5 = new IntentLauncher(5);
   public static final IntentLauncher variant6 = new IntentLauncher(6);
   public static final IntentLauncher variant7 = new IntentLauncher(7);
   public static final IntentLauncher variant8 = new IntentLauncher(8);
   public static final IntentLauncher variant9 = new IntentLauncher(9);
   public static final IntentLauncher variant10 = new IntentLauncher(10);
   public static final IntentLauncher variant11 = new IntentLauncher(11);
   public static final IntentLauncher variant12 = new IntentLauncher(12);
   public static final IntentLauncher variant13 = new IntentLauncher(13);
   public static final IntentLauncher variant14 = new IntentLauncher(14);
   public static final IntentLauncher variant15 = new IntentLauncher(15);
   public static final IntentLauncher variant16 = new IntentLauncher(16);
   public static final IntentLauncher variant17 = new IntentLauncher(17);
   /**
    * Read only by toString; every other method behaves the same for all variants.
    */
   public final int variant;

   /**
    * The resolver argument is not stored, and this constructor always yields variant 0.
    */
   public IntentLauncher(DatabaseWrapper resolver) {
      this.variant = 0;
   }

   /**
    * Always throws IllegalArgumentException. It names parameter "b" for index 1 and "a" for any
    * other index, in the message format used for null-parameter checks on an equals method.
    */
   public static void throwInvalidArgument(int argIndex) {
      Object[] argument = new Object[3];
      if (argIndex != 1) {
         argument[0] = "a";
      } else {
         argument[0] = "b";
      }

      argument[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
      argument[2] = "equals";
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", argument);
      throw new IllegalArgumentException(message);
   }

   /**
    * In pipeline mode, only the intent's data URI and the metadata bundle reach the ad services
    * intents helper. Its integer result goes to completionCallback.onResult, and true is returned
    * only for result 5. Otherwise the intent is logged and started, with or without launch options
    * depending on a remote flag. completionCallback.onComplete then gets true, or false when no
    * activity handles the intent. On either path, listener.onLaunched fires whenever the launch
    * call returns without ActivityNotFoundException, even if the pipeline result is not 5.
    */
   public static final boolean launchIntent(Context context, Intent activityIntent, LaunchListener listener, LaunchCallback completionCallback, boolean startInPipelineMode, LaunchOptions startParams, String header, Bundle metadata) {
      if (startInPipelineMode) {
         Uri uri = activityIntent.getData();

         int result;
         try {
            result = AdServices.instance.intents.launchUri(context, uri, metadata);
            if (listener != null) {
               listener.onLaunched();
            }
         } catch (ActivityNotFoundException ex) {
            AlertHost.warn(ex.getMessage());
            // A missing activity is reported to the callback as code 6, which the return check
            // below treats as failure.
            result = 6;
         }

         if (completionCallback != null) {
            completionCallback.onResult(result);
         }

         // 5 is the only code that counts as a successful launch.
         return result == 5;
      } else {
         try {
            String intentUri = activityIntent.toURI();
            String messageValue = String.valueOf(intentUri);
            String formattedMessage = String.valueOf(messageValue);
            String finalMessage = "Launching an intent: ".concat(formattedMessage);
            VerboseLog.debug(finalMessage);
            FlagKey shouldTraceIntent = AdFlags.launchWithOptions;
            ConfigHolder remoteConfiguration = ConfigHolder.instance;
            // When the launch-with-options flag is set, startParams and header travel with the
            // intent; otherwise both are ignored.
            if ((Boolean)remoteConfiguration.flags.get(shouldTraceIntent)) {
               IntentHelper.startWithOptions(context, activityIntent, startParams, header);
            } else {
               IntentHelper.start(context, activityIntent);
            }

            if (listener != null) {
               listener.onLaunched();
            }

            if (completionCallback != null) {
               completionCallback.onComplete(true);
            }

            return true;
         } catch (ActivityNotFoundException ex) {
            AlertHost.warn(ex.getMessage());
            if (completionCallback != null) {
               completionCallback.onComplete(false);
            }

            return false;
         }
      }
   }

   /**
    * Returns false without launching when gmsg is null, when it has neither an intent nor a URL,
    * or when its component name has no slash. A ready-made intent in gmsg is used as is and skips
    * all of the URL-based building and custom-tabs handling below. openInline selects the pipeline
    * path in launchIntent, and extras become its metadata.
    */
   public static final boolean openGmsgIntent(Context context, OverlayIntentData gmsg, LaunchListener listener, LaunchCallback completionCallback, LaunchOptions params, String header) {
      if (gmsg == null) {
         AlertHost.warn("No intent data for launcher overlay.");
         return false;
      } else {
         // Runs before either branch, and both branches end in launchIntent, which reads remote
         // flags.
         AdFlags.init(context);
         Intent launchIntent = gmsg.intent;
         if (launchIntent != null) {
            return launchIntent(context, launchIntent, listener, completionCallback, gmsg.openInline, params, header, gmsg.extras);
         } else {
            Intent intent = new Intent();
            String url = gmsg.url;
            if (TextUtils.isEmpty(url)) {
               AlertHost.warn("Open GMSG did not contain a URL.");
               return false;
            } else {
               String mimeType = gmsg.mimeType;
               if (!TextUtils.isEmpty(mimeType)) {
                  // Data and type are set in one call, since Intent.setData and Intent.setType
                  // each clear the other.
                  intent.setDataAndType(Uri.parse(url), mimeType);
               } else {
                  intent.setData(Uri.parse(url));
               }

               intent.setAction("android.intent.action.VIEW");
               String pckg = gmsg.packageName;
               if (!TextUtils.isEmpty(pckg)) {
                  intent.setPackage(pckg);
               }

               String component = gmsg.componentName;
               if (!TextUtils.isEmpty(component)) {
                  // A limit of 2 splits only at the first slash, so "pkg/a/B" gives package "pkg"
                  // and class "a/B". A value with no slash yields one element, and the launch is
                  // aborted.
                  String[] splits = component.split("/", 2);
                  if (splits.length < 2) {
                     AlertHost.warn("Could not parse component name from open GMSG: ".concat(component));
                     return false;
                  }

                  intent.setClassName(splits[0], splits[1]);
               }

               String flags = gmsg.flags;
               if (!TextUtils.isEmpty(flags)) {
                  // Unparsable flags are only warned about: intFlags stays 0, addFlags adds
                  // nothing, and the launch continues.
                  int intFlags = 0;

                  try {
                     intFlags = Integer.parseInt(flags);
                  } catch (NumberFormatException ex) {
                     AlertHost.warn("Could not parse intent flags.");
                  }

                  intent.addFlags(intFlags);
               }

               FlagKey disableCustomTabs = AdFlags.optOutCustomTabs;
               ConfigHolder remoteConfiguration = ConfigHolder.instance;
               // When the opt-out flag is set, the intent gets a fixed flag and the custom-tabs
               // opt-out extra, and the custom-tabs preparation flag is not consulted at all.
               if ((Boolean)remoteConfiguration.flags.get(disableCustomTabs)) {
                  intent.addFlags(268435456);
                  intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
               } else {
                  FlagKey addCustomTabsFlag = AdFlags.prepareCustomTabs;
                  if ((Boolean)remoteConfiguration.flags.get(addCustomTabsFlag)) {
                     IntentHelper.applyCustomTabs(context, intent);
                  }
               }

               return launchIntent(context, intent, listener, completionCallback, gmsg.openInline, params, header, gmsg.extras);
            }
         }
      }
   }

   /**
    * length is a count, not an end index, so from 2 and length 3 copy indexes 2 to 4.
    * Arrays.copyOfRange pads with zero bytes past the end of original.
    */
   @Override
   public byte[] copyRange(byte[] original, int from, int length) {
      return Arrays.copyOfRange(original, from, length + from);
   }

   /**
    * In multi-window mode the display's reported rect is returned unchanged. Otherwise the
    * navigation bar height is looked up as a system dimension, or 0 if the dimension is absent. It
    * is added back to whichever edge then matches the real screen size, with height tried first.
    * For example, bottom 1794 plus a bar of 126 equals a real height of 1920, so bottom becomes
    * 1920. If neither height nor width matches, the rect is left unchanged.
    */
   @Override
   public Rect computeBounds(Activity activity) {
      Rect rect = new Rect();
      Display display = activity.getWindowManager().getDefaultDisplay();
      display.getRectSize(rect);
      if (activity.isInMultiWindowMode()) {
         return rect;
      } else {
         Point point = new Point();
         display.getRealSize(point);
         Resources resources = activity.getResources();
         int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
         int navBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
         // The reported rect may exclude the navigation bar; add it back on the side where it fills the screen.
         int heightWithNavBar = rect.bottom + navBarHeight;
         if (heightWithNavBar == point.y) {
            rect.bottom = heightWithNavBar;
         } else {
            int widthWithNavBar = rect.right + navBarHeight;
            if (widthWithNavBar == point.x) {
               rect.right = widthWithNavBar;
            }
         }

         return rect;
      }
   }

   @Override
   public void arrange(DensityScope density, int totalSize, int[] size, zk3 layoutDirection, int[] outPosition) {
      fx.b(size, outPosition, false);
   }

   /**
    * Always throws. The getClass call only makes a null descriptor fail with NullPointerException
    * first.
    */
   @Override
   public void inferVisibility(Descriptor descriptor) {
      descriptor.getClass();
      throw new IllegalStateException("Cannot infer visibility for " + descriptor);
   }

   /**
    * A null argument goes to throwInvalidArgument with index 0 or 1, which always throws. The
    * following throw null is never reached; it only marks the branch as ending.
    */
   @Override
   public boolean areEqual(TypeConstructorRef firstTypeConstructor, TypeConstructorRef secondTypeConstructor) {
      if (firstTypeConstructor == null) {
         throwInvalidArgument(0);
         throw null;
      } else if (secondTypeConstructor == null) {
         throwInvalidArgument(1);
         throw null;
      } else {
         return firstTypeConstructor.equals(secondTypeConstructor);
      }
   }

   /**
    * For ProtoMessage subclasses, asks the class's default instance for dynamic method 3 and casts
    * the result to MessageLayout. Any exception there is reported and yields null. Other classes
    * are reported as unsupported and also yield null if the report returns.
    */
   @Override
   public MessageLayout messageInfoFor(Class messageClass) {
      if (ProtoMessage.class.isAssignableFrom(messageClass)) {
         try {
            return (MessageLayout)ProtoMessage.defaultInstanceOf(messageClass.asSubclass(ProtoMessage.class)).dynamicMethod(3);
         } catch (Exception ex) {
            UnreachableMarker.report("Unable to get message info for ".concat(messageClass.getName()), ex);
            return null;
         }
      } else {
         ErrorUtils.reportUnsupported("Unsupported message type: ".concat(messageClass.getName()));
         return null;
      }
   }

   @Override
   public ResolvedType getType() {
      throw new IllegalStateException("This method should not be called");
   }

   /**
    * Agrees with messageInfoFor: only ProtoMessage subclasses take its non-reporting path.
    */
   @Override
   public boolean isSupported(Class messageClass) {
      return ProtoMessage.class.isAssignableFrom(messageClass);
   }

   /**
    * Always throws, with a message listing the descriptor's name and the unresolved classes.
    */
   @Override
   public void reportIncompleteHierarchy(Result2 descriptor, ArrayList error) {
      throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + error);
   }

   public DefaultBuilder newBuilder() {
      return new DefaultBuilder();
   }

   /**
    * An empty parameter list takes the indexed path. If the last parameter is captured, each
    * parameter's type constructor is paired with the argument at the same position. Otherwise
    * parameters and arguments are matched by index.
    */
   public kotlin.reflect.jvm.internal.impl.types.b buildType(TypeConstructorRef constructor, List arguments) {
      // These getClass calls make a null constructor or arguments list fail before any work is
      // done.
      constructor.getClass();
      arguments.getClass();
      List parameters = constructor.parameters();
      parameters.getClass();
      TypeParam lastParam = parameters.isEmpty() ? null : (TypeParam)parameters.get(parameters.size() - 1);
      if (lastParam != null && lastParam.isCaptured()) {
         Iterable parameterTypes = constructor.parameters();
         parameterTypes.getClass();
         // Presized from the parameter collection, then filled with each parameter's type
         // constructor in order.
         ArrayList parameterConstructors = new ArrayList(CollectionUtils.sizeOrDefault(parameterTypes));

         for (TypeParam it : (Iterable<TypeParam>) parameterTypes) {
            parameterConstructors.add(it.getTypeConstructor());
         }

         // Keys are the parameter type constructors and values are the arguments at the same
         // positions, zipped in order and turned into a map.
         return new ConstructorMapSubstitution(1, MapBuilder.toMap(IterableUtils.zip((List)parameterConstructors, arguments)));
      } else {
         // Both lists are copied into arrays in order, so the parameter at index i pairs with
         // argument i.
         return new IndexedSubstitution((TypeParam[])parameters.toArray(new TypeParam[0]), (TypeArgument[])arguments.toArray(new TypeArgument[0]), false);
      }
   }

   /**
    * Null-checks all four arguments, then always throws IllegalArgumentException.
    */
   @Override
   public ResolvedType resolveType(ProtoMember descriptor, String signature, TypeRef from, TypeRef to) {
      descriptor.getClass();
      signature.getClass();
      from.getClass();
      to.getClass();
      throw new IllegalArgumentException("This method should not be used.");
   }

   /**
    * Only variants 9 and 18 have names; all others fall back to Object.toString.
    */
   @Override
   public String toString() {
      switch (this.variant) {
         case 9:
            return "NoDeclaredBrand";
         case 18:
            return "AbsoluteArrangement#Left";
         default:
            return super.toString();
      }
   }

   public IntentLauncher(int variant) {
      this.variant = variant;
   }
}
