package unnamed;

import androidx.compose.ui.Alignment;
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

import androidx.compose.foundation.layout.FillElement;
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

/** The library copies that stood in AppUtils beside the location-unlock composables, moved here unchanged. */
public abstract class AppUtils2 implements EventListener{
	public static final int NO_FLAGS = 0;

	public static final float[] sampleTable = new float[91];

	public static final EmptyBuffer emptyBuffer = new EmptyBuffer();

	/**
	 * One shared zero-length array, so callers needing an empty stack trace never allocate one.
	 */
	public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

	public static CachedValue cachedSerializer;

	public static ImageVector cachedTypeAdapter;

	public static final KeyManager aesGcmKeyManager;

	public static final KeyTypeRegistrar aesGcmKeyTypeUrl;

	public static final KeyFormatManager aesGcmKeyFactory;

	public static final KeyTemplateRegistrar aesGcmKeyTemplate;

	public static final KeyFormatDefaults defaultKeyFormat;

	public static final KeysetHandleBuilder keysetHandleFactory;

	public static final RegistryBuilder registryBuilder;

	static{
		// The two registrars share one type URL string, so both refer to the same key type; each
		// manager or registrar is paired with its own IndexedFunction.
		aesGcmKeyManager = new KeyManager(AesGcmKey.class, new IndexedFunction(8));
		aesGcmKeyTypeUrl =
			new KeyTypeRegistrar("type.googleapis.com/google.crypto.tink.XAesGcmKey", new IndexedFunction(9));
		aesGcmKeyFactory = new KeyFormatManager(AesGcmKeyFormat.class, new IndexedFunction(10));
		aesGcmKeyTemplate =
			new KeyTemplateRegistrar("type.googleapis.com/google.crypto.tink.XAesGcmKey", new IndexedFunction(11));
		defaultKeyFormat = new KeyFormatDefaults(6);
		keysetHandleFactory = new KeysetHandleBuilder(15);
		registryBuilder = new RegistryBuilder(10);
	}

	/**
	 * A null variance is a star projection, so it becomes the shared STAR wildcard; otherwise the
	 * projected type is converted with z true, which picks FlowFactory.javaObjectType, so
	 * primitives appear as their boxed classes.
	 */
	public static final Type toJavaType(TypeProjection typeProjection){
		Variance variance = typeProjection.variance;
		if(variance == null) return WildcardTypeImpl.STAR;

		TypeReference type = typeProjection.type;
		return switch(variance.ordinal()){
			case 0 -> toJavaClassType(type, true);
			case 1 -> new WildcardTypeImpl(null, toJavaClassType(type, true));
			case 2 -> new WildcardTypeImpl(toJavaClassType(type, true), null);
			default -> {
				UnreachableHelper.unreachable();
				yield null;
			}
		};
	}

	/**
	 * Puts x's raw float bits in the high 32 bits and y's in the low 32; the mask stops a negative
	 * y from sign-extending over x, e.g. x = 1f (0x3F800000) and y = -1f (0xBF800000) pack to
	 * 0x3F800000BF800000.
	 */
	public static final long packOffset(OffsetHolder offsetHolder){
		float x = offsetHolder.point.getX();
		float y = offsetHolder.point.getY();
		return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
	}

	public static int getHashField(Object obj){
		return ((IdentityState) obj).hash;
	}

	public static final int identityHash(MinimumInteractiveModifier modifier){
		return System.identityHashCode(modifier);
	}

	public static void registerListener(Context context, ListenerCallback listenerCallback){
		BroadcastRegistry.register(context, listenerCallback);
	}

	public static SessionHandle createSession(long startSeconds, SessionConfig sessionConfig,
	                                          SessionContext sessionContext){
		return SessionFactoryHolder.INSTANCE.newSession(startSeconds, sessionConfig, sessionContext);
	}

	public static boolean isOreoOrLater(){
		return Build.VERSION.SDK_INT>=26;
	}

	public static boolean isROrLater(){
		return Build.VERSION.SDK_INT>=30;
	}

	public static boolean getFlagField(Object obj){
		return ((IdentityState) obj).flags;
	}

	/**
	 * Looks each column up by name once, then reads rows in cursor order, narrowing id and seq
	 * from long to int; the cursor is not closed here, so the caller still owns it.
	 */
	public static final List readForeignKeyRows(SqlCursor sqlCursor){
		int int1 = CursorUtils.columnIndex(sqlCursor, "id");
		int int2 = CursorUtils.columnIndex(sqlCursor, "seq");
		int int3 = CursorUtils.columnIndex(sqlCursor, "from");
		int int4 = CursorUtils.columnIndex(sqlCursor, "to");
		ListBuilder listBuilder = new ListBuilder(10);

		while(sqlCursor.moveToNextRow()){
			listBuilder.add(
				new ForeignKeyRow(
					(int) sqlCursor.getLong(int1), (int) sqlCursor.getLong(int2),
					sqlCursor.getStringValue(int3), sqlCursor.getStringValue(int4)
				));
		}
		return ListUtils.toImmutableList(listBuilder.build());
	}

	public static final IndexInfo readIndexInfo(SqlDatabase sqlDatabase, String string, boolean z){
		SqlCursor sqlCursor = sqlDatabase.rawQuery("PRAGMA index_xinfo(`"+string+"`)");

		IndexInfo indexInfo;
		try{
			int int1 = CursorUtils.columnIndex(sqlCursor, "seqno");
			int int2 = CursorUtils.columnIndex(sqlCursor, "cid");
			int int3 = CursorUtils.columnIndex(sqlCursor, "name");
			int int4 = CursorUtils.columnIndex(sqlCursor, "desc");
			if(int1 == -1 || int2 == -1 || int3 == -1 || int4 == -1){
				indexInfo = null;
			}else{
				Map linkedHashMap = new LinkedHashMap();
				Map linkedHashMap2 = new LinkedHashMap();

				while(sqlCursor.moveToNextRow()){
					// In SQLite's index_xinfo a negative cid marks the rowid or an expression
					// rather than a table column, so those rows are skipped.
					if((int) sqlCursor.getLong(int2)<0) continue;

					int l = (int) sqlCursor.getLong(int1);
					String stringValue = sqlCursor.getStringValue(int3);
					String str = sqlCursor.getLong(int4)>0L ? "DESC" : "ASC";
					// Both maps are keyed by seqno, so a repeated seqno keeps the last row's name
					// and order; a desc value above zero means DESC, anything else ASC.
					linkedHashMap.put(l, stringValue);
					linkedHashMap2.put(l, str);
				}
				// Names and sort orders are each rebuilt from their sorted map entries and wrapped
				// as unmodifiable lists before being paired in IndexInfo with the original name
				// and the z flag.
				Iterable sortedNames = ListUtils.sortedBy(linkedHashMap.entrySet(), new KeySelector(24));
				ArrayList names = new ArrayList(CollectionUtils.collectionSize(sortedNames));
				for(Map.Entry entry : (Iterable<Map.Entry>) sortedNames){
					names.add((String) entry.getValue());
				}
				List unmodifiableList = ListUtils.toUnmodifiableList(names);
				Iterable sortedOrders = ListUtils.sortedBy(linkedHashMap2.entrySet(), new KeySelector(25));
				ArrayList orders = new ArrayList(CollectionUtils.collectionSize(sortedOrders));
				for(Map.Entry entry : (Iterable<Map.Entry>) sortedOrders){
					orders.add((String) entry.getValue());
				}
				List unmodifiableList2 = ListUtils.toUnmodifiableList(orders);
				indexInfo = new IndexInfo(string, unmodifiableList, unmodifiableList2, z);
			}
		}catch(Throwable th){
			// Closes the cursor, handing it the pending throwable, before that throwable
			// propagates; the normal path below closes it with null.
			try{
				throw th;
			}finally{
				AnimationSpecFactory.closeFinally(sqlCursor, th);
			}
		}
		AnimationSpecFactory.closeFinally(sqlCursor, null);
		return indexInfo;
	}

	/**
	 * Only PRIMARY and SECONDARY have serialized forms; any other variant throws
	 * GeneralSecurityException with the variant in its message.
	 */
	public static SerializedVariant toSerializedVariant(Variant variant) throws GeneralSecurityException{
		if(variant.equals(Variant.PRIMARY)){
			return SerializedVariant.PRIMARY;
		}
		if(!variant.equals(Variant.SECONDARY)){
			throw new GeneralSecurityException("Unable to serialize variant: "+variant);
		}
		return SerializedVariant.SECONDARY;
	}

	public static final Class loadClassOrNull(ClassLoader classLoader, String string){
		try{
			// Passing false for initialize means finding the class does not run its static
			// initializers; only ClassNotFoundException becomes null, other loading errors
			// propagate.
			return Class.forName(string, false, classLoader);
		}catch(ClassNotFoundException e){
			return null;
		}
	}

	/**
	 * An array class is named as the last class of its component-type sequence followed by one
	 * "[]" per sequence element; non-array classes use getName and other Type kinds use toString.
	 */
	public static final String typeName(Type type){
		if(type instanceof Class){
			Class cls = (Class) type;
			if(cls.isArray()){
				ValueSequence components = SequenceUtils.generateSequence(ComponentTypeSteps.nextComponent, type);
				StringBuilder sb = new StringBuilder();
				Iterator it = components.iterator();
				// The sequence is walked twice, once to find its last element and once to count
				// it, so it must be re-iterable.
				if(!it.hasNext()) throw new NoSuchElementException("Sequence is empty.");
				Object next2 = it.next();
				while(it.hasNext()){
					next2 = it.next();
				}
				sb.append(((Class) next2).getName());
				int i2 = 0;
				Iterator it2 = components.iterator();
				while(it2.hasNext()){
					it2.next();
					i2++;
					// The count is an int, so wrapping past Integer.MAX_VALUE turns negative and
					// is reported instead of producing a wrong suffix.
					if(i2<0){
						throw new ArithmeticException("Count overflow has happened.");
					}
				}
				sb.append(StringPredicates.repeatString(i2, "[]"));
				return sb.toString();
			}else{
				return cls.getName();
			}
		}else{
			return type.toString();
		}
	}

	public static TypeReferenceImpl withVariance(TypeReferenceImpl kType, TypeClassifier typeClassifier,
	                                             TypeVariance typeVariance, int n){
		// Bit 2 of n clears the given variance, as a default-argument mask would; without a
		// variance the result reuses kType's existing arguments source.
		if((n&2)!=0) typeVariance = null;

		TypeInitializer typeInitializer = new TypeInitializer(kType, typeClassifier);
		// The initializer runs lazily with LazyMode.NONE, only when the value is first asked for.
		LazyValue lazyValueLazy = LazyFactory.lazy(LazyMode.NONE, typeInitializer);
		TypeOrigin typeOrigin = kType.origin;

		TypeArgumentsSource typeArgumentsComputer =
			typeVariance!=null ? new TypeArgumentsComputer(kType, typeClassifier, typeVariance, 0) : kType.arguments;
		return new TypeReferenceImpl(typeOrigin, typeArgumentsComputer, lazyValueLazy);
	}

	/**
	 * A type parameter becomes a type variable; a KClass becomes its boxed class when z is true
	 * and its plain Java class when false, then arguments decide whether it stays a Class.
	 */
	public static final Type toJavaClassType(TypeReference typeReference, boolean z){
		KClassifier kClassifierClassifier = typeReference.classifier();
		if(kClassifierClassifier instanceof KTypeParameter){
			return new TypeVariableImpl((KTypeParameter) kClassifierClassifier);
		}

		if(kClassifierClassifier instanceof KClass){
			KClass kClass2 = (KClass) kClassifierClassifier;
			Type javaClass;
			Class cls;
			if(z){
				cls = FlowFactory.javaObjectType(kClass2);
				javaClass = cls;
			}else{
				cls = FlowFactory.javaClass(kClass2);
				javaClass = cls;
			}
			List listArguments = typeReference.arguments();
			if(!listArguments.isEmpty()){
				if(!cls.isArray()){
					return toParameterizedType(
						cls,
						listArguments
					);
				}
				// Primitive-element arrays keep their class; for object arrays only the first type
				// argument is examined, and a missing one is reported and null returned.
				if(!cls.getComponentType().isPrimitive()){
					TypeProjection typeProjection = (TypeProjection) ListUtils.firstOrNull(listArguments);
					if(typeProjection == null){
						ErrorUtils.reportBadArgument(typeReference, "kotlin.Array must have exactly one type argument: ");
						return null;
					}

					Variance variance = typeProjection.variance;
					TypeReference projType = typeProjection.type;

					// A missing or invariant element projection keeps the array class itself
					if(variance != null){
						switch(variance){
							case INVARIANT:
								break;
							case IN:
							case OUT:
								// The element is converted with z false; if it is not a plain
								// Class, e.g. Array<out List<String>>, the result becomes a
								// generic array of that parameterized type, while Array<out
								// String> stays String[].
								Type javaClassType = toJavaClassType(projType, false);
								if(!(javaClassType instanceof Class)){
									javaClass = new GenericArrayTypeImpl(javaClassType);
								}
								break;
							default:
								UnreachableHelper.unreachable();
								return null;
						}
					}
				}
			}
			return javaClass;
		}

		// Classifiers that are neither type parameters nor classes are reported and null is
		// returned.
		ErrorUtils.reportUnsupportedType(typeReference, "Unsupported type classifier: ");
		return null;
	}

	public static final TypeReferenceImpl withArguments(TypeReferenceImpl typeReferenceImpl,
	                                                     ArgumentList argumentList){
		// An empty argument list returns the same instance unchanged; otherwise the new reference
		// shares origin and arguments and adds a lazily built value.
		if(argumentList.isEmpty()) return typeReferenceImpl;

		TypeOrigin typeOrigin = typeReferenceImpl.origin;
		TypeArgumentsSource typeArgumentsSource = typeReferenceImpl.arguments;
		ArgumentsInitializer argumentsInitializer = new ArgumentsInitializer(typeReferenceImpl, argumentList);
		LazyValue lazyValueLazy = LazyFactory.lazy(LazyMode.NONE, argumentsInitializer);
		return new TypeReferenceImpl(typeOrigin, typeArgumentsSource, lazyValueLazy);
	}

	/**
	 * Drops EMPTY matchers and flattens composites one level; zero left gives EMPTY, one left is
	 * returned bare without the name, more give a composite named by string, e.g. [EMPTY, A,
	 * Composite(B, C)] gives Composite(string, A, B, C).
	 */
	public static Matcher combineMatchers(String string, List list){
		MatcherList matcherList = new MatcherList();
		for(Object item : list){
			Matcher matcher = (Matcher) item;
			if(matcher != MatcherSentinel.EMPTY){
				if(matcher instanceof CompositeMatcher){
					CollectionUtilsExt.addAll(matcherList, ((CompositeMatcher) matcher).children);
				}else{
					matcherList.add(matcher);
				}
			}
		}
		int i2 = matcherList.size;
		if(i2==0) return MatcherSentinel.EMPTY;

		return i2 != 1 ? new CompositeMatcher(string, (Matcher[]) matcherList.toArray(new Matcher[0])) : (Matcher) matcherList.get(0);
	}

	/**
	 * A top-level class gets no owner and all arguments.
	 */
	public static final ParameterizedTypeImpl toParameterizedType(Class cls, List list){
		Class declaringClass = cls.getDeclaringClass();
		if(declaringClass == null){
			ArrayList arrayList = new ArrayList(CollectionUtils.collectionSize(list));
			Iterator it = list.iterator();
			while(it.hasNext()){
				arrayList.add(toJavaType((TypeProjection) it.next()));
			}
			return new ParameterizedTypeImpl(cls, null, arrayList);
		}

		// A static nested class takes every argument itself, and its raw declaring class is the
		// owner.
		if(Modifier.isStatic(cls.getModifiers())){
			ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSize(list));
			Iterator it2 = list.iterator();
			while(it2.hasNext()){
				arrayList2.add(toJavaType((TypeProjection) it2.next()));
			}
			return new ParameterizedTypeImpl(cls, declaringClass, arrayList2);
		}

		// Inner class: trailing arguments belong to the enclosing class
		int length = cls.getTypeParameters().length;
		ParameterizedTypeImpl ownerType = toParameterizedType(declaringClass, list.subList(length, list.size()));
		Iterable iterable = list.subList(0, length);
		ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSize(iterable));
		for(TypeProjection typeProjection : (Iterable<TypeProjection>) iterable){
			arrayList3.add(toJavaType(typeProjection));
		}
		return new ParameterizedTypeImpl(cls, ownerType, arrayList3);
	}

	public static final LongWrapper newLongWrapper(long j) {
		return new LongWrapper(j);
	}

	public static final long currentThreadId(){
		return Thread.currentThread().getId();
	}

	public static final String currentThreadName(){
		return Thread.currentThread().getName();
	}

	public static final void drawBrushStrokes(PathGroup pathGroup, DrawCanvas drawCanvas, BrushLike brushLike, float f, Shadow shadow,
	                                          ColorFilterHolder colorFilterHolder, DrawOptions drawOptions){
		// Saving here and restoring at the end undoes every translation the paths make, so the
		// caller's canvas is left as it was.
		drawCanvas.save();
		ArrayList arrayList = pathGroup.paths;
		// With one path or none, or a solid colour, each path is drawn with the brush itself; only
		// a shader brush over several paths needs the shared shader.
		if(arrayList.size()<=1){
			drawStrokesInOrder(pathGroup, drawCanvas, brushLike, f, shadow, colorFilterHolder, drawOptions);
		}else if(brushLike instanceof SolidColorBrush){
			drawStrokesInOrder(pathGroup, drawCanvas, brushLike, f, shadow, colorFilterHolder, drawOptions);
		}else{
			if(!(brushLike instanceof ShaderBrush)){
				UnreachableHelper.unreachable();
				return;
			}
			// One shader spans all stacked paths, shifted per path
			int size = arrayList.size();
			float maxWidth = 0.0f;
			float totalHeight = 0.0f;
			for(int i2 = 0; i2<size; i2++){
				PathEntry pathEntry = (PathEntry) arrayList.get(i2);
				totalHeight += pathEntry.node.height();
				maxWidth = Math.max(maxWidth, pathEntry.node.width());
			}
			// The shader is sized to the whole stack, packed like packOffset, e.g. widths 40 and
			// 60 with heights 10 and 20 give a 60 by 30 shader.
			Shader shaderCreateShader =
				((ShaderBrush) brushLike).createShader(((long) Float.floatToRawIntBits(maxWidth) << 32) | (Float.floatToRawIntBits(totalHeight) & 0xFFFFFFFFL));
			Matrix matrix = new Matrix();
			shaderCreateShader.getLocalMatrix(matrix);
			int size2 = arrayList.size();
			for(int i3 = 0; i3<size2; i3++){
				VectorNode node = ((PathEntry) arrayList.get(i3)).node;
				// After each path the canvas moves down by that path's height and the shader's
				// local matrix is set to a translation of minus that height.
				node.draw(drawCanvas, new ShaderPaint(shaderCreateShader), f, shadow, colorFilterHolder, drawOptions);
				drawCanvas.translate(0.0f, node.height());
				matrix.setTranslate(0.0f, -node.height());
				shaderCreateShader.setLocalMatrix(matrix);
			}
		}
		drawCanvas.restore();
	}

	/**
	 * Draws every path with the same brush, moving the canvas down by each path's height; it does
	 * not save or restore, so the translations stay on the canvas until the caller restores it.
	 */
	public static final void drawStrokesInOrder(PathGroup pathGroup, DrawCanvas drawCanvas, BrushLike brushLike, float f, Shadow shadow,
	                                            ColorFilterHolder colorFilterHolder, DrawOptions drawOptions){
		ArrayList arrayList = pathGroup.paths;
		int size = arrayList.size();
		for(int i2 = 0; i2<size; i2++){
			PathEntry pathEntry = (PathEntry) arrayList.get(i2);
			pathEntry.node.draw(drawCanvas, brushLike, f, shadow, colorFilterHolder, drawOptions);
			drawCanvas.translate(0.0f, pathEntry.node.height());
		}
	}

	public static void initLogger(){
		// Reading INSTANCE makes the JVM initialize LoggerHolder if it has not already been
		// initialized.
		LoggerHolder loggerHolder = LoggerHolder.INSTANCE;
	}

	public static RegistryHolder currentRegistry(){
		Object objGet = RegistryHolder.CURRENT.get();
		return (RegistryHolder) objGet;
	}

	public static BroadcastRegistry obtainManager(Context context){
		return BroadcastRegistry.getInstance(context);
	}

	/**
	 * The listener and check methods are left to subclasses; this class only declares them.
	 */
	public abstract void onPairChanged(ChangeEvent p0, ChangeEvent p1);

	public abstract void onThreadEvent(ChangeEvent p0, Thread p1);

	public abstract boolean checkTriple(Checker p0, TripleItem p1, TripleItem p2);

	public abstract boolean checkPair(Checker p0, Object p1, Object p2);

	public abstract boolean checkWrapped(Checker p0, ChangeEvent p1, ChangeEvent p2);

}
