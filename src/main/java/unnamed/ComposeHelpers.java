/*
 * Collects stand-alone static helpers for a Compose-based Android UI: range and index checks,
 * StaticLayout and Handler construction, IPv6 parsing and host canonicalization, turning
 * elliptical arcs and path-node lists into path segments, moving a range of group records and
 * slots between two kb6 instances, edits to maps holding one or many values per key, packed-float
 * arithmetic and several composable UI pieces. The helpers share no mutable state and work only on
 * their arguments. A few call one another: toPath hands arcs to addArcTo, toCanonicalHost parses
 * colon-bearing input with parseIpv6Address, getClampedBounds starts from findLastNode, and
 * parseIpv6Address sends every failure through rethrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.torrivo.android.R;

import java.lang.reflect.InvocationTargetException;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The static helpers below read no instance state; only handleInput and resolveItem need a
 * subclass instance.
 */
public abstract class ComposeHelpers {
    public static final int EMPTY_INDEX = 0;

    /**
     * A negative start or an end past size throws IndexOutOfBoundsException first, so only a range
     * inside [0, size] reaches the order check. For size 5, (0, 5) and (3, 3) pass, (−1, 2) and
     * (0, 6) throw here, and (4, 2) passes this test but fails the next one.
     */
    public static final void checkSubRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        // Equal bounds mark an empty range and are accepted; a start past the end has its message
        // parts joined by oz4.j and handed to ef.f.
        if (fromIndex <= toIndex) {
            return;
        }
        ef.f(oz4.j(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
    }

    public abstract boolean handleInput(b85 input);

    public abstract Object resolveItem(b85 item);

    public static z94 newObjectMap() {
        long[] emptyMetadata = as5.a;
        return new z94();
    }

    public static ha4 defaultState() {
        return sm7.G(d37.a, id.e0);
    }

    /**
     * The factories gz2 and hz2 each wrap the same iz2 builder and each goes into its own jl6; the
     * call factory w4.V gets a jl6 as well. All five jo0 component slots receive the same pv1.c
     * value, and the builder's a, b and c fields supply the context, defaults and options given to
     * vd5.
     */
    public static final vd5 createConfig(Context context) {
        iz2 builder = new iz2(context);
        jl6 memoryCacheLazy = new jl6(new gz2(builder));
        jl6 diskCacheLazy = new jl6(new hz2(builder));
        w4 callFactory = w4.V;
        jl6 callFactoryLazy = new jl6(callFactory);
        pv1 empty = pv1.c;
        jo0 components = new jo0(empty, empty, empty, empty, empty);
        kz2 options = builder.c;
        Context appContext = builder.a;
        wd1 defaults = builder.b;
        return new vd5(appContext, defaults, memoryCacheLazy, diskCacheLazy, callFactoryLazy, components, options);
    }

    /**
     * Validates the arguments, then feeds them into a StaticLayout.Builder. Text is always taken
     * from offset 0, so end selects a prefix of source: for a 10-character source, end 10 lays out
     * everything and end 4 only the first four characters. Each failed check hands its message to
     * o13.a, and whether building goes on afterward depends on that call.
     */
    public static StaticLayout buildStaticLayout(CharSequence source, TextPaint paint, int width, int end, TextDirectionHeuristic textDir, Layout.Alignment align, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, int justificationMode, boolean includePad, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            o13.a("invalid start value");
        }
        // end must lie in [0, length]: with length 10, end 10 passes while 11 is reported.
        int length = source.length();
        if (end < 0 || end > length) {
            o13.a("invalid end value");
        }
        if (maxLines < 0) {
            o13.a("invalid maxLines value");
        }
        if (width < 0) {
            o13.a("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            o13.a("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(source, 0, end, paint, width);
        obtain.setTextDirection(textDir);
        obtain.setAlignment(align);
        obtain.setMaxLines(maxLines);
        obtain.setEllipsize(ellipsize);
        obtain.setEllipsizedWidth(ellipsizedWidth);
        // An added spacing of 0 and a multiplier of 1 add no extra space between lines.
        obtain.setLineSpacing(0.0f, 1.0f);
        obtain.setIncludePad(includePad);
        obtain.setBreakStrategy(breakStrategy);
        obtain.setHyphenationFrequency(hyphenationFrequency);
        // Null for both indent arrays means no line gets a left or right indent.
        obtain.setIndents((int[]) null, (int[]) null);
        // Each following option is applied only from the API level that gates it: justification
        // from 26, lb2.d from 28, the line-break style and word-style pair from 33 and nu1.a from
        // 35. On older devices justificationMode, lineBreakStyle and lineBreakWordStyle have no
        // effect.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26) {
            b.j(obtain, justificationMode);
        }
        if (sdk >= 28) {
            lb2.d(obtain);
        }
        if (sdk >= 33) {
            p90.e(obtain, lineBreakStyle, lineBreakWordStyle);
        }
        if (sdk >= 35) {
            nu1.a(obtain);
        }
        return obtain.build();
    }

    /**
     * From API 28 the handler comes from lb2.a. Below that, the three-argument Handler(Looper,
     * Callback, boolean) constructor is reached by reflection with a null callback and true for
     * the boolean, which is that constructor's asynchronous flag.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return lb2.a(looper);
        }
        try {
            Class cls = Boolean.TYPE;
            return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, cls}).newInstance(new Object[]{looper, null, Boolean.TRUE});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If reflection cannot find, access or instantiate the constructor, a warning is
            // logged and a plain Handler on the same looper is returned, so the caller still gets
            // a working handler, but without the flag.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e2) {
            // A failure thrown inside the constructor arrives wrapped, so runtime exceptions and
            // errors are rethrown unwrapped and keep their original type. Any other cause goes to
            // tm0.k, and null is returned only if that call comes back.
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            } else if (cause instanceof Error) {
                throw ((Error) cause);
            } else {
                tm0.k(cause);
                return null;
            }
        }
    }

    /**
     * The second element's integer is f92.a.a(context) on API 31 and above and 0 below it; the
     * first element is always a yi built from the context and 0.
     */
    public static final d82 createPair(Context context) {
        yi first = new yi(context, 0);
        return new d82(first, new zi(Build.VERSION.SDK_INT >= 31 ? f92.a.a(context) : 0));
    }

    // Decodes an IPv6 literal in [pos, limit), or returns null if it is malformed.
    public static final InetAddress parseIpv6Address(String input, int pos, int limit) {
        try {
            // Each group fills two bytes, high byte first. byteCount is the next free byte, so
            // eight groups end exactly at 16.
            byte[] address = new byte[16];
            int byteCount = 0;
            // compressStart stays −1 until a "::" is seen and then holds the byte offset just past
            // the zero group it reserves; groupOffset marks where the current group's digits
            // begin.
            int compressStart = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // A ninth group, or any text after eight complete groups, makes the input invalid.
                if (byteCount == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                // A "::" reserves one zero group by advancing byteCount by 2 and records
                // compressStart there; the bytes it stands for are filled in after the loop. A
                // second "::" returns null, and a "::" at the very end stops the loop with nothing
                // after it.
                if (afterColons <= limit && qh6.w(input, pos, "::", false)) {
                    if (compressStart != -1) {
                        return null;
                    }
                    byteCount += 2;
                    compressStart = byteCount;
                    if (afterColons == limit) {
                        break;
                    }
                    groupOffset = afterColons;
                } else {
                    // Apart from the first group, every group must follow a single ':'. A '.'
                    // instead means the group just read was the first octet of an embedded IPv4
                    // address, and any other character returns null.
                    if (byteCount != 0) {
                        if (!qh6.w(input, pos, ":", false)) {
                            if (qh6.w(input, pos, ".", false)) {
                                // Embedded IPv4 suffix: rewrite the last group as four dotted bytes
                                int addressOffset;
                                int suffixStart = addressOffset = byteCount - 2;
                                int digitEnd;
                                for (; groupOffset < limit; groupOffset = digitEnd) {
                                    // An octet that would land past byte 15 returns null.
                                    if (addressOffset == 16) {
                                        return null;
                                    }
                                    // Every octet after the first must be preceded by a '.'.
                                    if (addressOffset != suffixStart) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (digitEnd = groupOffset; digitEnd < limit; digitEnd++) {
                                        char charAt = input.charAt(digitEnd);
                                        // The two g53.C comparisons against 48 and 57 end the
                                        // octet at the first character outside '0'..'9'.
                                        if (g53.C(charAt, 48) < 0 || g53.C(charAt, 57) > 0) {
                                            break;
                                        }
                                        // A zero value followed by another digit is a leading
                                        // zero, so "01" returns null while "0" alone is accepted.
                                        if (octet == 0 && groupOffset != digitEnd) {
                                            return null;
                                        }
                                        octet = octet * 10 + charAt - 48;
                                        // The check runs after each digit, so a value such as
                                        // "256" is rejected as soon as it passes 255 and never
                                        // grows large.
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    // An octet with no digits, as in "1..2", returns null.
                                    if (digitEnd - groupOffset == 0) {
                                        return null;
                                    }
                                    address[addressOffset] = (byte) octet;
                                    addressOffset++;
                                }
                                // Exactly four octets move addressOffset from byteCount − 2 to
                                // byteCount + 2, and the IPv4 part must end the address, so the
                                // loop stops there. Any other octet count ends in null.
                                if (addressOffset == byteCount + 2) {
                                    byteCount += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                int value = 0;
                // Reads hex digits until ud7.q returns −1 for a character.
                for (pos = groupOffset; pos < limit; pos++) {
                    int digit = ud7.q(input.charAt(pos));
                    if (digit == -1) {
                        break;
                    }
                    value = (value << 4) + digit;
                }
                int groupLength = pos - groupOffset;
                // A group with no digits or more than four, such as "12345", returns null.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int lowIndex = byteCount + 1;
                // lowIndex was taken before byteCount advanced, so the low byte lands right after
                // the high byte.
                address[byteCount] = (byte) (0xff & value >>> 8);
                byteCount += 2;
                address[lowIndex] = (byte) (value & 0xff);
            }
            // Fewer than 16 bytes is valid only when a "::" supplied the missing groups. For
            // "1::2": bytes 0–1 get 1, bytes 2–3 are reserved, bytes 4–5 get 2, byteCount is 6 and
            // compressStart 4. The tail at 4–5 moves to 14–15 and bytes 4 to 13 are zeroed, giving
            // 1:0:0:0:0:0:0:2.
            if (byteCount != 16) {
                if (compressStart == -1) {
                    return null;
                }
                int tail = byteCount - compressStart;
                System.arraycopy(address, compressStart, address, 16 - tail, tail);
                Arrays.fill(address, compressStart, 16 - byteCount + compressStart, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through rethrow; the throw keyword
            // only satisfies flow analysis, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Appends an elliptical arc from (x0, y0) to (x1, y1) as cubic Bezier segments.
    public static final void addArcTo(gk path, double x0, double y0, double x1, double y1, double radiusX, double radiusY, double thetaDegrees, boolean isMoreThanHalf, boolean isPositiveArc) {
        // theta is converted to radians once; its cosine and sine are used both to move into
        // unit-circle space and to map the centre back.
        double thetaRad = thetaDegrees / 180 * 3.141592653589793;
        double cosTheta = Math.cos(thetaRad);
        double sinTheta = Math.sin(thetaRad);
        // Both endpoints are rotated by −theta and divided by the radii, turning the ellipse into
        // a unit circle where the centre follows from the chord alone.
        double x0p = (y0 * sinTheta + x0 * cosTheta) / radiusX;
        double y0p = (y0 * cosTheta + -x0 * sinTheta) / radiusY;
        double x1p = (y1 * sinTheta + x1 * cosTheta) / radiusX;
        double y1p = (y1 * cosTheta + -x1 * sinTheta) / radiusY;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double two = 2;
        double xm = (x0p + x1p) / two;
        double ym = (y0p + y1p) / two;
        // dsq is the squared chord length in that space. Coincident endpoints give 0, and then
        // nothing is added to the path.
        double dsq = dy * dy + dx * dx;
        if (dsq != 0.0) {
            // The centre lies sqrt(1 − dsq/4) from the chord midpoint along the chord's
            // perpendicular; dividing that distance by the chord length gives sqrt(1/dsq − 1/4),
            // the factor used on dx and dy. A negative value means the chord is longer than the
            // unit diameter 2.
            double disc = 1.0 / dsq - 0.25;
            if (disc < 0.0) {
                // Radii too small for the chord: scale them up and retry
                double adjust = (float) (Math.sqrt(dsq) / 1.99999);
                addArcTo(path, x0, y0, x1, y1, radiusX * adjust, radiusY * adjust, thetaDegrees, isMoreThanHalf, isPositiveArc);
                return;
            }
            double s = Math.sqrt(disc);
            double sdx = dx * s;
            double sdy = s * dy;
            double cx;
            double cy;
            // The two flags pick one of the two possible centres: equal flags put it on one side
            // of the chord, different flags on the other.
            if (isMoreThanHalf == isPositiveArc) {
                cx = xm - sdy;
                cy = ym + sdx;
            } else {
                cx = xm + sdy;
                cy = ym - sdx;
            }
            double eta1 = Math.atan2(y0p - cy, x0p - cx);
            double sweep = Math.atan2(y1p - cy, x1p - cx) - eta1;
            // When the sweep's sign disagrees with isPositiveArc, 2π is added or subtracted so the
            // arc runs in the requested direction.
            if (isPositiveArc != sweep >= 0.0) {
                if (sweep > 0.0) {
                    sweep -= 6.283185307179586;
                } else {
                    sweep += 6.283185307179586;
                }
            }
            // The unit-circle centre is scaled by the radii and rotated by theta back into path
            // coordinates.
            double scaledCx = cx * radiusX;
            double scaledCy = cy * radiusY;
            double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
            double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
            double four = 4;
            // Each cubic segment covers at most π/4 radians: a sweep of π gives 4 segments, π/2
            // gives 2, and a sweep of 0.1 still gives 1.
            int segments = (int) Math.ceil(Math.abs(sweep * four / 3.141592653589793));
            double cosT = Math.cos(thetaRad);
            double sinT = Math.sin(thetaRad);
            double cosEta1 = Math.cos(eta1);
            double sinEta1 = Math.sin(eta1);
            double negRadiusX = -radiusX;
            double negACos = negRadiusX * cosT;
            double bSin = radiusY * sinT;
            double negASin = negRadiusX * sinT;
            double bCos = radiusY * cosT;
            double step = sweep / segments;
            // ep1 is the derivative of the ellipse point with respect to the angle at eta1, the
            // tangent that sets the first control point.
            double ep1x = negACos * sinEta1 - bSin * cosEta1;
            int segment = 0;
            double ep1y = cosEta1 * bCos + sinEta1 * negASin;
            while (segment < segments) {
                double eta2 = eta1 + step;
                double sinEta2 = Math.sin(eta2);
                double cosEta2 = Math.cos(eta2);
                double e2x = radiusX * cosT * cosEta2 + centerX - bSin * sinEta2;
                double e2y = bCos * sinEta2 + (radiusX * sinT * cosEta2 + centerY);
                double ep2x = negACos * sinEta2 - bSin * cosEta2;
                double ep2y = cosEta2 * bCos + sinEta2 * negASin;
                double delta = eta2 - eta1;
                double tan = Math.tan(delta / two);
                double sinDelta = Math.sin(delta);
                // alpha scales the tangents so the cubic follows the arc over the angle delta; the
                // first control point is the segment start plus alpha times its tangent, the
                // second is the segment end minus alpha times the end tangent.
                double alpha = (Math.sqrt(3.0 * tan * tan + four) - 1) * sinDelta / 3;
                path.a.cubicTo((float) (ep1x * alpha + x0), (float) (ep1y * alpha + y0), (float) (e2x - alpha * ep2x),
                        (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
                // The segment end and its tangent become the next segment's start and tangent, so
                // consecutive cubics meet without gaps.
                x0 = e2x;
                segment++;
                eta1 = eta2;
                ep1y = ep2y;
                ep1x = ep2x;
                y0 = e2y;
            }
        }
    }

    /**
     * Scans in list order and returns the first element whose a() equals targetId, or null when
     * none does. Each element is cast to ct5 as it is reached, so a list holding another type
     * throws ClassCastException at that element.
     */
    public static final ct5 findById(int targetId, ArrayList items) {
        int size = items.size();
        for (int index = 0; index < size; index++) {
            if (((ct5) items.get(index)).a() == targetId) {
                return (ct5) items.get(index);
            }
        }
        return null;
    }

    /**
     * First climbs A() until it returns null, keeping the last non-null value. If that value is a
     * yd4, it then follows the H chain the same way and returns the last non-null yd4; otherwise
     * the climbed-to value is returned. For c → p → r where r.A() is null and r is not a yd4, the
     * result is r.
     */
    public static final yk3 findLastNode(yk3 coordinates) {
        yk3 parent = coordinates.A();
        yk3 root;
        while (true) {
            root = coordinates;
            coordinates = parent;
            if (coordinates == null) {
                break;
            }
            parent = coordinates.A();
        }
        yd4 coordinator;
        if (root instanceof yd4) {
            coordinator = (yd4) root;
        } else {
            coordinator = null;
        }
        if (coordinator == null) {
            return root;
        }
        yd4 wrapped = coordinator.H;
        while (true) {
            yd4 outermost = coordinator;
            coordinator = wrapped;
            if (coordinator == null) {
                return outermost;
            }
            wrapped = coordinator.H;
        }
    }

    /**
     * Each x in the mirrored branch is width minus the matching x of the other branch (0.3 against
     * 0.7, 0.36 against 0.64, and so on) while the y values are the same, so the two outlines are
     * reflections about the vertical centre line. For width 100 the start x is 30 when mirrored
     * and 70 otherwise.
     */
    public static final gk createCheckPath(float width, float height, boolean mirrored) {
        gk path = ik.a();
        if (mirrored) {
            path.f(0.3f * width, 0.5f * height);
            path.i(0.36f * width, 0.43f * height, 0.44f * width, 0.46f * height);
            path.i(width * 0.4f, height * 0.58f, width * 0.32f, height * 0.55f);
        } else {
            path.f(0.7f * width, 0.5f * height);
            path.i(0.64f * width, 0.43f * height, 0.56f * width, 0.46f * height);
            path.i(width * 0.6f, height * 0.58f, width * 0.68f, height * 0.55f);
        }
        path.c();
        return path;
    }

    /**
     * The points are symmetric about x = 0.5·width: 0.7 pairs with 0.3, 0.85 with 0.15, 0.9 with
     * 0.1, 0.75 with 0.25, 0.8 with 0.2, 0.6 with 0.4 and 0.55 with 0.45. The outline starts and
     * ends at (0.5·width, 0.3·height) before c() is called.
     */
    public static final gk createBadgePath(float width, float height) {
        gk path = ik.a();
        path.f(0.5f * width, height * 0.3f);
        path.i(0.7f * width, height * 0.35f, 0.85f * width, height * 0.4f);
        path.e(0.9f * width, height * 0.15f);
        path.e(0.75f * width, height * 0.35f);
        path.i(0.8f * width, height * 0.6f, 0.6f * width, height * 0.8f);
        path.i(0.55f * width, height * 0.85f, 0.5f * width, height * 0.9f);
        path.i(0.45f * width, height * 0.85f, 0.4f * width, height * 0.8f);
        path.i(0.2f * width, height * 0.6f, 0.15f * width, height * 0.4f);
        path.e(0.1f * width, height * 0.15f);
        path.e(0.25f * width, height * 0.35f);
        path.i(0.3f * width, 0.35f * height, 0.5f * width, height * 0.3f);
        path.c();
        return path;
    }

    /**
     * Unwraps nested qh2 holders through a() until a ph2 appears, then casts it with Class.cast,
     * which throws ClassCastException on a type mismatch. A holder of neither kind throws
     * IllegalStateException naming its class, and a null holder fails at getClass() with
     * NullPointerException.
     */
    public static Object castComponent(Class type, Object holder) {
        if (holder instanceof ph2) {
            return type.cast(holder);
        } else if (holder instanceof qh2) {
            return castComponent(type, ((qh2) holder).a());
        } else {
            throw new IllegalStateException("Given component holder " + holder.getClass() + " does not implement " + ph2.class + " or " + qh2.class);
        }
    }

    /**
     * Returns z() only when it is a bp5; any other value, null included, gives null, which
     * weightOrZero turns into 0.
     */
    public static final bp5 getWeightData(u14 measurable) {
        Object data = measurable.z();
        if (data instanceof bp5) {
            return (bp5) data;
        }
        return null;
    }

    /**
     * Looks up ev5.a in node.c and, when a non-null x2 comes back, calls its b with an empty list.
     * The first element is returned only when that call answers true, so the callback must add at
     * least one item before answering true or ArrayList.get(0) throws. A missing action, a missing
     * callback or a false answer gives null.
     */
    public static final fs6 findResultFromScope(fv5 node) {
        ArrayList results = new ArrayList();
        Object action = node.c.g(ev5.a);
        x2 accessibilityAction = (x2) action;
        if (accessibilityAction != null) {
            kg2 callback = (kg2) accessibilityAction.b;
            if (callback != null && ((Boolean) callback.h(results)).booleanValue()) {
                return (fs6) results.get(0);
            }
        }
        return null;
    }

    public static final float weightOrZero(bp5 data) {
        return data != null ? data.a : 0.0f;
    }

    // Moves the group at index, with its slots and anchors, from one slot-table writer into another.
    public static List moveRange(kb6 fromWriter, int index, kb6 toWriter, boolean updateFromCursor, boolean updateToCursor, boolean removeSourceGroup) {
        // Records are five ints each in the b array; the moved range covers groupSize records
        // starting at index, and its slots run from f(index) to f(groupEnd).
        int groupSize = fromWriter.t(index);
        int groupEnd = index + groupSize;
        int dataStart = fromWriter.f(index);
        int dataEnd = fromWriter.f(groupEnd);
        int dataLength = dataEnd - dataStart;
        // hasMarks reads bits 26 and 27 (mask 0xc000000) of the second int of the source record; a
        // negative index skips the read.
        boolean hasMarks = index >= 0 && (fromWriter.b[fromWriter.r(index) * 5 + 1] & 0xc000000) != 0;
        // v and w receive the record and slot counts before the target arrays are written below.
        toWriter.v(groupSize);
        toWriter.w(dataLength, toWriter.t);
        // A and B are called only when the source fields g and k lie below groupEnd and dataEnd;
        // the raw copies below read the source arrays after these calls.
        if (fromWriter.g < groupEnd) {
            fromWriter.A(groupEnd);
        }
        if (fromWriter.k < dataEnd) {
            fromWriter.B(dataEnd, groupEnd);
        }
        int[] groups = toWriter.b;
        int currentGroup = toWriter.t;
        int[] sourceGroups = fromWriter.b;
        int groupsOffset = currentGroup * 5;
        // The range's records are copied as raw ints to position toWriter.t and its slots as raw
        // references to toWriter.i; the loop below then adjusts the copied records.
        xx.q0(groupsOffset, index * 5, groupEnd * 5, sourceGroups, groups);
        Object[] slots = toWriter.c;
        int currentSlot = toWriter.i;
        System.arraycopy(fromWriter.c, dataStart, slots, currentSlot, dataLength);
        int parent = toWriter.v;
        // Only the moved root receives toWriter.v as its parent.
        groups[groupsOffset + 2] = parent;
        // Every record shifts by parentDelta, so parent indices inside the range shift by the same
        // amount. Moving index 10 to position 3 gives −7, and a record whose parent was 10 now
        // holds 3; the root is skipped because it already has its new parent.
        int parentDelta = currentGroup - index;
        int moveEnd = currentGroup + groupSize;
        // dataIndexDelta shifts each record's slot index so the root's slots start at currentSlot
        // while the others keep their distance from it.
        int dataIndexDelta = currentSlot - toWriter.g(currentGroup, groups);
        int slotsGapOwner = toWriter.m;
        int slotsGapLength = toWriter.l;
        int slotsCapacity = slots.length;
        for (int group = currentGroup; group < moveEnd; group++) {
            if (group != currentGroup) {
                groups[group * 5 + 2] += parentDelta;
            }
            int newDataIndex = toWriter.g(group, groups) + dataIndexDelta;
            int gapStart;
            // Records after m get gapStart 0 and the rest toWriter.k when kb6.i recomputes field
            // 4; each time the loop reaches slotsGapOwner it moves one forward, and the final
            // value is stored back into m.
            if (slotsGapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = toWriter.k;
            }
            groups[group * 5 + 4] = kb6.i(newDataIndex, gapStart, slotsGapLength, slotsCapacity);
            if (group == slotsGapOwner) {
                slotsGapOwner++;
            }
        }
        toWriter.m = slotsGapOwner;
        // Anchors whose positions fall in [index, groupEnd) are located with jb6.a, shifted by
        // parentDelta, inserted into toWriter.d where jb6.a places toWriter.t, and only then
        // removed from the source list. movedAnchors is a separate list, so clearing the source
        // sublist leaves it intact.
        int startAnchor = jb6.a(fromWriter.d, index, fromWriter.p());
        int endAnchor = jb6.a(fromWriter.d, groupEnd, fromWriter.p());
        List anchors;
        if (startAnchor < endAnchor) {
            ArrayList sourceAnchors = fromWriter.d;
            ArrayList movedAnchors = new ArrayList<>(endAnchor - startAnchor);
            anchors = movedAnchors;
            for (int anchorIndex = startAnchor; anchorIndex < endAnchor; anchorIndex++) {
                td anchor = (td) sourceAnchors.get(anchorIndex);
                anchor.a += parentDelta;
                movedAnchors.add(anchor);
            }
            int insertIndex = jb6.a(toWriter.d, toWriter.t, toWriter.p());
            toWriter.d.addAll(insertIndex, anchors);
            sourceAnchors.subList(startAnchor, endAnchor).clear();
        } else {
            anchors = pv1.c;
        }
        // Entries in the e maps keyed by moved anchors follow them to toWriter, but only when both
        // instances have such a map.
        if (!anchors.isEmpty()) {
            HashMap sourceSourceInfo = fromWriter.e;
            HashMap targetSourceInfo = toWriter.e;
            if (sourceSourceInfo != null && targetSourceInfo != null) {
                int size = anchors.size();
                for (int anchorIndex = 0; anchorIndex < size; anchorIndex++) {
                    td movedAnchor = (td) anchors.get(anchorIndex);
                    et2 sourceInfo = (et2) sourceSourceInfo.remove(movedAnchor);
                    if (sourceInfo != null) {
                        targetSourceInfo.put(movedAnchor, sourceInfo);
                    }
                }
            }
        }
        int previousParent = toWriter.v;
        // N receives the parent value that was read before the move.
        toWriter.N(parent);
        int parentIndex = fromWriter.D(index, fromWriter.b);
        boolean anchorsRemoved;
        if (!removeSourceGroup) {
            anchorsRemoved = false;
        } else if (updateFromCursor) {
            boolean hasParent = parentIndex >= 0;
            if (hasParent) {
                fromWriter.O();
                fromWriter.a(parentIndex - fromWriter.t);
                fromWriter.O();
            }
            fromWriter.a(index - fromWriter.t);
            anchorsRemoved = fromWriter.G();
            if (hasParent) {
                fromWriter.L();
                fromWriter.j();
                fromWriter.L();
                fromWriter.j();
            }
        } else {
            anchorsRemoved = fromWriter.H(index, groupSize);
            fromWriter.I(dataStart, dataLength, index - 1);
        }
        if (anchorsRemoved) {
            iq0.c("Unexpectedly removed anchors");
        }
        int nodeCount = toWriter.o;
        int groupInfo = groups[groupsOffset + 1];
        // The count o grows by 1 when bit 30 (0x40000000) of the root's second int is set,
        // otherwise by that int's low 26 bits: 0x40000005 adds 1, while 3 adds 3.
        toWriter.o = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // With updateToCursor, t moves past the moved records and i past the copied slots;
        // otherwise both stay at the start of the moved range.
        if (updateToCursor) {
            toWriter.t = moveEnd;
            toWriter.i = currentSlot + dataLength;
        }
        // S(parent) runs only when the source root had one of the bits read into hasMarks.
        if (hasMarks) {
            toWriter.S(parent);
        }
        // The returned list holds the moved anchors, already shifted, or pv1.c when none were in
        // range.
        return anchors;
    }

    public static ez4 createScope(String name) {
        vt4 mode = vt4.t;
        xd1 dispatchers = bl1.a;
        md1 dispatcher = md1.t;
        uj6 job = id7.a();
        // The scope passed to ez4 is g53.i applied to fh.g0 of md1.t and the job from id7.a(),
        // together with name and vt4.t.
        v11 scope = g53.i(fh.g0(dispatcher, job));
        return new ez4(name, mode, scope);
    }

    /**
     * Entries hold either one value or an aa4 of values. If g returns null, nothing is removed and
     * false is returned. For an aa4, the result of l(value) is returned, and the key is dropped
     * through j when that removal happened and b() then reports true. A single value is removed
     * only when it equals value by equals.
     */
    public static final boolean removeEntry(z94 map, Object key, Object value) {
        Object existing = map.g(key);
        if (existing == null) {
            return false;
        }
        if (existing instanceof aa4) {
            aa4 values = (aa4) existing;
            boolean removed = values.l(value);
            if (removed && values.b()) {
                map.j(key);
            }
            return removed;
        } else if (existing.equals(value)) {
            map.j(key);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Visits every occupied slot and removes value from it; unlike removeEntry, a single stored
     * value is compared by identity, not equals.
     */
    public static final void removeValue(z94 map, Object value) {
        // Each long in metadata holds one control byte per slot, eight per long; a byte below 128
        // marks a slot whose key and value sit in b and c at groupIndex·8 + slot.
        long[] metadata = map.a;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // The test equals 0x8080808080808080 only when every byte has its high bit set and
                // its lowest bit clear; no byte in such a long is below 128, so the whole long is
                // skipped.
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    // slotCount is 8 for each long before lastIndex and 7 for the one at
                    // lastIndex: there the difference is 0, ~0 is −1, and its top bit shifted down
                    // is 1. After that long the loop returns, and since lastIndex is length − 2,
                    // the final long is never read as a group.
                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & group) < 128L) {
                            int entryIndex = (groupIndex << 3) + slot;
                            Object entryKey = map.b[entryIndex];
                            Object entryValue = map.c[entryIndex];
                            boolean shouldRemove;
                            if (entryValue instanceof aa4) {
                                aa4 values = (aa4) entryValue;
                                // For an aa4 value, value is removed from it and the entry goes,
                                // through k with the slot index, only if b() then reports true.
                                values.l(value);
                                shouldRemove = values.b();
                            } else {
                                shouldRemove = entryValue == value;
                            }
                            if (shouldRemove) {
                                map.k(entryIndex);
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (groupIndex == lastIndex) {
                    return;
                }
                groupIndex++;
            }
        }
    }

    /**
     * Unpacks two floats from the high and low 32 bits, rounds each with Math.round and repacks
     * them as ints in the same halves: (2.6, 3.4) becomes 3 and 3. The 0xffffffff mask keeps a
     * negative low value from sign-extending over the high half.
     */
    public static final long roundPackedSize(long packed) {
        int roundedWidth = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        return Math.round(Float.intBitsToFloat((int) (packed & 0xffffffffL))) & 0xffffffffL | (long) roundedWidth << 32;
    }

    /**
     * Returns the value of the first entry, in the map's iteration order, whose rl3 key has s
     * equal to semanticsId; an empty map or no match gives null.
     */
    public static final jn findHolderByTag(pn view, int semanticsId) {
        Iterator iterator = ((Iterable) view.getLayoutNodeToHolder().entrySet()).iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (((rl3) ((Map.Entry) match).getKey()).s != semanticsId);
        Map.Entry entry = (Map.Entry) match;
        if (entry != null) {
            return (jn) entry.getValue();
        }
        return null;
    }

    /**
     * The target index is h minus the b of the entry at c[d − 1], plus offset; d must be at least
     * 1, or c[−1] throws.
     */
    public static final void setSlot(kk4 stack, int offset, Object value) {
        stack.g[stack.h - stack.c[stack.d - 1].b + offset] = value;
    }

    public static final void SkeletonPreview(float width, zp0 composer, int changed) {
        gq0 composerImpl = (gq0) composer;
        composerImpl.c0(1646699514);
        // dirty gets 4 or 2 from c(width), ORed with the caller's changed bits. shouldExecute
        // receives bit 0 and whether the low two bits differ from 2: with changed 0 and c
        // returning false, dirty is 2 and the second argument is false; a skipped body calls U
        // instead.
        int dirty = (composerImpl.c(width) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            e64 sized = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(b64.c, width), 3);
            im0[] colors = new im0[2];
            long startColor = ca2.a();
            colors[0] = new im0(startColor);
            long endColor = ca2.b();
            colors[1] = new im0(endColor);
            // The element passed to ja0.a is built from width, the constant 3, a two-color list
            // from ca2.a() and ca2.b(), the corner value vo5.b(999) and 0.82F.
            ja0.a(fc1.d(androidx.compose.foundation.a.a(sized, m27.x(o07.S(colors), 0.0F, 0.0F, 14), vo5.b(999), 4), 0.82F),
                    composerImpl, 0);
        } else {
            composerImpl.U();
        }
        // When t() yields a scope, its d receives a c36 holding the same width and changed values.
        ne5 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new c36(width, changed);
        }
    }

    /**
     * Computes the same base as setSlot once and writes both values relative to it.
     */
    public static final void setTwoSlots(kk4 stack, int firstOffset, Object first, int secondOffset, Object second) {
        int base = stack.h - stack.c[stack.d - 1].b;
        Object[] slots = stack.g;
        slots[firstOffset + base] = first;
        slots[base + secondOffset] = second;
    }

    // Returns the canonical form of a host name or IP literal, or null if it is invalid.
    public static final String toCanonicalHost(String host) {
        int index = 0;
        // Input containing a colon is treated as an IP literal; anything else goes through IDN
        // conversion as a host name.
        boolean containsColon = hh6.A(host, ":", false);
        int longestRunOffset = -1;
        if (containsColon) {
            InetAddress inetAddress;
            // Brackets are stripped only when both qh6.x with "[" and qh6.q with "]" hold;
            // otherwise the whole string is parsed.
            if (qh6.x(host, "[", false) && qh6.q(host, "]", false)) {
                inetAddress = parseIpv6Address(host, 1, host.length() - 1);
            } else {
                inetAddress = parseIpv6Address(host, 0, host.length());
            }
            // Colon-bearing input that does not parse falls through to null.
            if (inetAddress != null) {
                byte[] address = inetAddress.getAddress();
                if (address.length == 16) {
                    int longestRunLength = 0;
                    int runEnd;
                    // Finds the longest run of zero 16-bit groups at least two groups (4 bytes)
                    // long; the strict comparison keeps the earliest of equal runs. For
                    // 1:0:0:2:0:0:0:3 the run starts at byte 8 with length 6, and the output is
                    // 1:0:0:2::3.
                    for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                        for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {
                        }
                        int runLength = runEnd - runStart;
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart;
                            longestRunLength = runLength;
                        }
                    }
                    yb0 buffer = new yb0();
                    while (index < address.length) {
                        // The run becomes a single ':', which with the ':' written before the next
                        // group forms "::"; when the run reaches byte 16 a second ':' is written.
                        // All zeros give "::", and 1:0:0:0:0:0:0:2 gives "1::2".
                        if (index == longestRunOffset) {
                            buffer.d0(58);
                            index += longestRunLength;
                            if (index == 16) {
                                buffer.d0(58);
                            }
                            continue;
                        }
                        if (index > 0) {
                            buffer.d0(58);
                        }
                        byte high = address[index];
                        byte[] hexDigits = ud7.a;
                        // The group's two bytes are combined into one 16-bit value, high byte
                        // shifted left by 8, before f0 writes it.
                        buffer.f0((high & 0xff) << 8 | address[index + 1] & 0xff);
                        index += 2;
                    }
                    return buffer.N();
                }
                if (address.length != 4) {
                    throw new AssertionError("Invalid IPv6 address: '" + host + "'");
                }
                return inetAddress.getHostAddress();
            }
        } else {
            try {
                // IDN.toASCII throws IllegalArgumentException for labels it cannot convert, which
                // is caught below and yields null. Lowercasing uses Locale.US so letters such as
                // 'I' map the same under every device locale.
                String ascii = IDN.toASCII(host);
                Locale locale = Locale.US;
                String result = ascii.toLowerCase(locale);
                // An empty result gives null.
                if (result.length() != 0) {
                    int length = result.length();
                    for (int charIndex = 0; charIndex < length; charIndex++) {
                        char charAt = result.charAt(charIndex);
                        // Any character at or below 31, at or above 127, or matched by hh6.H
                        // against the listed characters rejects the whole host.
                        if (g53.C(charAt, 31) <= 0 || g53.C(charAt, 127) >= 0
                                || hh6.H(" #%/:?@[\\]", charAt, 0, 6) != -1) {
                            return null;
                        }
                    }
                    return result;
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        return null;
    }

    /**
     * Only roles 0, 1, 3, 5, 6 and 7 have a class name; 2, 4 and every other value give null.
     */
    public static final String widgetClassName(int role) {
        if (role == 0) {
            return "android.widget.Button";
        }
        if (role == 1) {
            return "android.widget.CheckBox";
        }
        if (role == 3) {
            return "android.widget.RadioButton";
        }
        if (role == 5) {
            return "android.widget.ImageView";
        }
        if (role == 6) {
            return "android.widget.Spinner";
        }
        if (role == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    public static final gk toPath(List nodes, gk target) {
        // The target's own Path is reused: its fill type is read first (1 for even-odd, 0
        // otherwise), rewind clears its contours, and the saved value is passed to k.
        Path path = target.a;
        int fillType = target.a.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
        path.rewind();
        target.k(fillType);
        pq4 previousNode;
        // On the first iteration previousNode is that same node; an empty list skips the loop and
        // returns the target with no contours.
        if (nodes.isEmpty()) {
            previousNode = xp4.c;
        } else {
            previousNode = (pq4) nodes.get(0);
        }
        int size = nodes.size();
        int index = 0;
        // ctrl holds the last control point in absolute coordinates, current the pen position, and
        // segmentStart the start of the current subpath, used when a close node resets the pen.
        float ctrlX = 0.0f;
        float ctrlY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float segmentStartX = 0.0f;
        float segmentStartY = 0.0f;
        while (index < size) {
            pq4 node = (pq4) nodes.get(index);
            // A close node moves both the pen and the control point back to the subpath start.
            if (node instanceof xp4) {
                target.c();
                ctrlX = segmentStartX;
                currentX = ctrlX;
                ctrlY = segmentStartY;
                currentY = ctrlY;
            } else if (node instanceof jq4) {
                // Relative nodes add their offsets to the pen, and both move forms also set the
                // subpath start.
                jq4 relativeMove = (jq4) node;
                float dx = relativeMove.c;
                currentX += dx;
                float dy = relativeMove.d;
                currentY += dy;
                path.rMoveTo(dx, dy);
                segmentStartX = currentX;
                segmentStartY = currentY;
            } else if (node instanceof bq4) {
                bq4 move = (bq4) node;
                currentX = move.c;
                currentY = move.d;
                target.f(currentX, currentY);
                segmentStartY = currentY;
                segmentStartX = currentX;
            } else if (node instanceof iq4) {
                iq4 relativeLine = (iq4) node;
                float dy = relativeLine.d;
                float dx = relativeLine.c;
                path.rLineTo(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (node instanceof aq4) {
                aq4 line = (aq4) node;
                currentY = line.d;
                currentX = line.c;
                target.e(currentX, currentY);
            } else if (node instanceof hq4) {
                float dx = ((hq4) node).c;
                path.rLineTo(dx, 0.0f);
                currentX += dx;
            } else if (node instanceof zp4) {
                currentX = ((zp4) node).c;
                target.e(currentX, currentY);
            } else if (node instanceof nq4) {
                float dy = ((nq4) node).c;
                path.rLineTo(0.0f, dy);
                currentY += dy;
            } else if (node instanceof oq4) {
                currentY = ((oq4) node).c;
                target.e(currentX, currentY);
            } else if (node instanceof gq4) {
                // After a cubic, ctrl holds the second control point in absolute coordinates; for
                // the relative form that is e and f plus the pen position before the move.
                gq4 relativeCurve = (gq4) node;
                path.rCubicTo(relativeCurve.c, relativeCurve.d, relativeCurve.e, relativeCurve.f, relativeCurve.g, relativeCurve.h);
                ctrlX = relativeCurve.e + currentX;
                ctrlY = relativeCurve.f + currentY;
                currentX += relativeCurve.g;
                currentY += relativeCurve.h;
            } else if (node instanceof yp4) {
                yp4 curve = (yp4) node;
                path.cubicTo(curve.c, curve.d, curve.e, curve.f, curve.g, curve.h);
                ctrlX = curve.e;
                ctrlY = curve.f;
                currentX = curve.g;
                currentY = curve.h;
            } else if (node instanceof lq4) {
                float reflectedY;
                float reflectedX;
                // A smooth relative cubic reflects the previous second control point about the pen
                // only when previousNode.a is set; the offset current − ctrl is that reflection
                // relative to the pen. Pen (10, 10) and control (6, 8) give offset (4, 2), the
                // point (14, 12); otherwise the first control point coincides with the pen.
                if (previousNode.a) {
                    reflectedY = currentY - ctrlY;
                    reflectedX = currentX - ctrlX;
                } else {
                    reflectedX = 0.0f;
                    reflectedY = 0.0f;
                }
                lq4 relativeReflective = (lq4) node;
                path.rCubicTo(reflectedX, reflectedY, relativeReflective.c, relativeReflective.d, relativeReflective.e, relativeReflective.f);
                ctrlX = relativeReflective.c + currentX;
                ctrlY = relativeReflective.d + currentY;
                currentX += relativeReflective.e;
                currentY += relativeReflective.f;
            } else if (node instanceof dq4) {
                // The absolute form writes the reflected point 2·current − ctrl into current, uses
                // it as the first control point, and then sets the pen to the node's end.
                if (previousNode.a) {
                    float two = 2;
                    currentX = currentX * two - ctrlX;
                    currentY = two * currentY - ctrlY;
                }
                dq4 reflective = (dq4) node;
                path.cubicTo(currentX, currentY, reflective.c, reflective.d, reflective.e, reflective.f);
                ctrlX = reflective.c;
                ctrlY = reflective.d;
                currentX = reflective.e;
                currentY = reflective.f;
            } else if (node instanceof kq4) {
                kq4 relativeQuad = (kq4) node;
                float endY = relativeQuad.f;
                float endX = relativeQuad.e;
                float controlY = relativeQuad.d;
                float controlX = relativeQuad.c;
                path.rQuadTo(controlX, controlY, endX, endY);
                ctrlX = controlX + currentX;
                ctrlY = controlY + currentY;
                currentX += endX;
                currentY += endY;
            } else if (node instanceof cq4) {
                // For quadratics ctrl stores the single control point, which the smooth quadratic
                // forms reflect only when previousNode.b is set.
                cq4 quad = (cq4) node;
                currentY = quad.f;
                currentX = quad.e;
                ctrlY = quad.d;
                ctrlX = quad.c;
                target.i(ctrlX, ctrlY, currentX, currentY);
            } else if (node instanceof mq4) {
                float reflectedX;
                float reflectedY;
                if (previousNode.b) {
                    reflectedX = currentX - ctrlX;
                    reflectedY = currentY - ctrlY;
                } else {
                    reflectedX = 0.0f;
                    reflectedY = 0.0f;
                }
                mq4 relativeReflectiveQuad = (mq4) node;
                float dy = relativeReflectiveQuad.d;
                float dx = relativeReflectiveQuad.c;
                path.rQuadTo(reflectedX, reflectedY, dx, dy);
                ctrlX = reflectedX + currentX;
                ctrlY = reflectedY + currentY;
                currentX += dx;
                currentY += dy;
            } else if (node instanceof eq4) {
                if (previousNode.b) {
                    float two = 2;
                    currentX = currentX * two - ctrlX;
                    currentY = two * currentY - ctrlY;
                }
                eq4 reflectiveQuad = (eq4) node;
                float endY = reflectiveQuad.d;
                float endX = reflectiveQuad.c;
                target.i(currentX, currentY, endX, endY);
                ctrlY = currentY;
                currentY = endY;
                ctrlX = currentX;
                currentX = endX;
            } else if (node instanceof fq4) {
                // Arc nodes hand the pen and the end point to addArcTo, the relative form adding h
                // and i to the pen for the end. ctrl is set to the end point, so a following
                // smooth node that reflects gets the pen itself.
                fq4 relativeArc = (fq4) node;
                ctrlX = relativeArc.h + currentX;
                ctrlY = relativeArc.i + currentY;
                addArcTo(target, currentX, currentY, ctrlX, ctrlY, relativeArc.c, relativeArc.d, relativeArc.e, relativeArc.f, relativeArc.g);
                currentX = ctrlX;
                currentY = ctrlY;
            } else if (node instanceof wp4) {
                wp4 arc = (wp4) node;
                addArcTo(target, currentX, currentY, arc.a(), arc.b(), arc.c(), arc.e(), arc.d(), arc.f(), arc.g());
                ctrlX = arc.a();
                ctrlY = arc.b();
                currentX = ctrlX;
                currentY = ctrlY;
            } else {
                // An unknown node type calls i.b() and returns null, leaving the target with the
                // segments added so far.
                i.b();
                return null;
            }
            index++;
            // previousNode is updated only after a node was handled, so the smooth forms read the
            // flags of the node just before them.
            previousNode = node;
        }
        return target;
    }

    public static sf1 createDefaultScale() {
        return new sf1(1.0f, 1.0f);
    }

    /**
     * Both counts must be positive and minLines must not exceed maxLines: (0, 3) fails the first
     * check, (4, 2) the second and (2, 2) passes; messages go to q13.a.
     */
    public static final void checkLineRange(int minLines, int maxLines) {
        if (!(minLines > 0 && maxLines > 0)) {
            q13.a("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (!(minLines <= maxLines)) {
            q13.a("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /**
     * The raw bits of first fill the high 32 bits and those of second the low 32. packFloats(1f,
     * −1f) gives 0x3F800000BF800000; without the mask the negative low int would sign-extend and
     * fill the high half with ones.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    public static final void FormField(sn4 state, e64 modifier, qm4 contentPadding, id pageSize, int beyondViewportPageCount, float pageSpacing,
            b60 verticalAlignment, ec6 flingBehavior, boolean userScrollEnabled, lb4 nestedScrollConnection, id snapPosition, ti overscrollEffect,
            mo0 content, zp0 composer, int changed) {
        gq0 composerImpl = (gq0) composer;
        composerImpl.c0(1860873769);
        // Each parameter has a bit field in dirty, such as 4 or 2 for state and 32 or 16 for
        // modifier, set from the composer checks; the constants 0xd80, 0x1b0000 and 0x30000000
        // fill the fields of parameters that are not checked.
        int dirty = changed | (composerImpl.f(state) ? 4 : 2) | (composerImpl.f(modifier) ? 32 : 16) | 0xd80
                | (composerImpl.d(beyondViewportPageCount) ? 16384 : 8192) | 0x1b0000
                | (composerImpl.f(flingBehavior) ? 8388608 : 4194304) | (composerImpl.g(userScrollEnabled) ? 67108864 : 33554432) | 0x30000000;
        id resolvedSnapPosition;
        qm4 resolvedPadding;
        ti resolvedOverscroll;
        id resolvedPageSize;
        b60 resolvedAlignment;
        lb4 resolvedConnection;
        // The mask keeps bit 0 and the lowest bit of each three-bit field starting at bit 1; the
        // body is skipped only when the masked value equals 306783378 (0x12492492), meaning bit 0
        // is clear and every kept field bit is set.
        if (composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composerImpl.W();
            // With bit 0 of changed set and A() false, the passed values are kept; otherwise the
            // branch below replaces them.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.U();
                resolvedPadding = contentPadding;
                resolvedPageSize = pageSize;
                resolvedAlignment = verticalAlignment;
                resolvedConnection = nestedScrollConnection;
                resolvedSnapPosition = snapPosition;
                resolvedOverscroll = overscrollEffect;
            } else {
                // In this branch padding becomes four zeros, pageSpacing 0, page size id.h0,
                // alignment id.C, snap position id.p0 and overscroll xl4.a(composerImpl), whatever
                // the caller passed.
                float none = 0;
                rm4 noPadding = new rm4(none, none, none, none);
                resolvedPageSize = id.h0;
                pageSpacing = 0;
                resolvedAlignment = id.C;
                int stateDirty = dirty & 0xe | 0x1b0;
                // stateDirty keeps only the state field of dirty plus 0x1b0. A new td1 around
                // state replaces the stored one when these bits show a change or the stored slot
                // is still yp0.a; otherwise the instance from the previous run is reused.
                int stateChanged = (stateDirty & 0xe ^ 6) > 4 && composerImpl.f(state) || (stateDirty & 6) == 4 ? 1 : 0;
                Object remembered = composerImpl.O();
                if (stateChanged != 0 || remembered == yp0.a) {
                    remembered = new td1(state);
                    composerImpl.l0(remembered);
                }
                td1 connection = (td1) remembered;
                resolvedSnapPosition = id.p0;
                resolvedOverscroll = xl4.a(composerImpl);
                resolvedConnection = connection;
                resolvedPadding = noPadding;
            }
            composerImpl.q();
            // The dirty bits are shifted and masked into the field positions of af1.c's own
            // parameter order, and fixed constants fill the remaining fields.
            int shifted = dirty >> 6;
            af1.c(modifier, state, resolvedPadding, flingBehavior, userScrollEnabled, resolvedOverscroll, beyondViewportPageCount, pageSpacing,
                    resolvedPageSize, resolvedConnection, resolvedAlignment, resolvedSnapPosition, content, composerImpl,
                    dirty << 12 & 0xe000000
                    | (dirty >> 3 & 0xe | 0x6000 | dirty << 3 & 0x70 | 0xd80 | 0x70000 & shifted | shifted & 0x380000) | 0x30000000,
                    1797510);
        } else {
            composerImpl.U();
            resolvedPadding = contentPadding;
            resolvedPageSize = pageSize;
            resolvedAlignment = verticalAlignment;
            resolvedConnection = nestedScrollConnection;
            resolvedSnapPosition = snapPosition;
            resolvedOverscroll = overscrollEffect;
        }
        // The scope's d receives an xm4 with the resolved values rather than the caller's
        // originals, together with changed.
        ne5 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new xm4(state, modifier, resolvedPadding, resolvedPageSize, beyondViewportPageCount, pageSpacing, resolvedAlignment,
                    flingBehavior, userScrollEnabled, resolvedConnection, resolvedSnapPosition, resolvedOverscroll, content, changed);
        }
    }

    public static final void ObservedEffect(Object key, int index, aq3 pinnedItemList, mo0 content, zp0 composer, int changed) {
        gq0 composerImpl = (gq0) composer;
        composerImpl.c0(872548579);
        int dirty;
        // A parameter's field in dirty is computed only when the caller left that field zero in
        // changed; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(pinnedItemList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(content) ? 2048 : 1024;
        }
        // The body is skipped only when bit 0 is clear and the masked bits equal 1170 (0x492), the
        // lowest bit of each of the four fields.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The stored zp3 is rebuilt when f reports a change for key or pinnedItemList or the
            // slot still holds yp0.a; index is assigned on every run, so a reused item always
            // carries the current one.
            boolean invalid = composerImpl.f(key) | composerImpl.f(pinnedItemList);
            Object remembered = composerImpl.O();
            m27 empty = yp0.a;
            if (invalid || remembered == empty) {
                remembered = new zp3(key, pinnedItemList);
                composerImpl.l0(remembered);
            }
            zp3 item = (zp3) remembered;
            item.c = index;
            kp4 parentHandle = item.g;
            yq0 localPinnable = st4.a;
            zp3 parent = (zp3) composerImpl.j(localPinnable);
            lc6 snapshot = oe5.l();
            kg2 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.e();
            } else {
                readObserver = null;
            }
            // The parent check runs between oe5.n and oe5.p, and the finally block makes p run
            // with the saved snapshot, previous value and observer even if the body throws.
            lc6 previous = oe5.n(snapshot);
            try {
                // When the parent from localPinnable differs from the value held in g, g is
                // updated; if item.d is above 0, the old e gets b(), the new parent, when present,
                // gets a(), and e is set to it.
                if (parent != (zp3) parentHandle.getValue()) {
                    parentHandle.setValue(parent);
                    if (item.d > 0) {
                        zp3 pinnedParent = item.e;
                        if (pinnedParent != null) {
                            pinnedParent.b();
                        }
                        if (parent != null) {
                            parent.a();
                        } else {
                            parent = null;
                        }
                        item.e = parent;
                    }
                }
            } finally {
                oe5.p(snapshot, previous, readObserver);
            }
            // The nv(6, item) object is rebuilt only when f reports a change for item or the slot
            // is empty, and fh.b receives it along with item.
            boolean itemChanged = composerImpl.f(item);
            Object disposable = composerImpl.O();
            if (itemChanged || disposable == empty) {
                disposable = new nv(6, item);
                composerImpl.l0(disposable);
            }
            fh.b(item, (kg2) disposable, composerImpl);
            // content runs with localPinnable.a(item) and with content's field of dirty shifted
            // down by 6, masked with 0x70 and ORed with 8.
            r14.g(localPinnable.a(item), content, composerImpl, dirty >> 6 & 0x70 | 8);
        } else {
            composerImpl.U();
        }
        ne5 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new oa0(key, index, pinnedItemList, content, changed);
        }
    }

    public static final void Divider(e64 modifier, zp0 composer, int changed) {
        gq0 composerImpl = (gq0) composer;
        composerImpl.c0(1863026894);
        int dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Only modifier takes part in the dirty check; ja0.a receives d.f(modifier, 1) with
            // color im0.c(0.3F, ca2.a()) and corner value vo5.b(999).
            ja0.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(modifier, 1), im0.c(0.3F, ca2.a()),
                    vo5.b(999)), composerImpl, 0);
        } else {
            composerImpl.U();
        }
        ne5 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new dv0(modifier, changed, 1);
        }
    }

    public static final void IconWithLabel(int iconRes, String text, zf2 onClick, zp0 composer, int changed) {
        gq0 composerImpl = (gq0) composer;
        composerImpl.c0(1986375986);
        // The fields for iconRes, text and onClick are always computed and ORed into changed; the
        // body is skipped only when bit 0 is clear and the masked bits equal 146 (0x92).
        int dirty = changed | (composerImpl.d(iconRes) ? 4 : 2) | (composerImpl.f(text) ? 32 : 16) | (composerImpl.h(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedScale = composerImpl.O();
            m27 empty = yp0.a;
            // targetScale is created once with 1.0 and reused later; the click handler receives
            // it, and zn.b reads it under the label "scale" together with r14.N(0.6F, ...).
            if (rememberedScale == empty) {
                rememberedScale = sm7.G(1.0F, id.q0);
                composerImpl.l0(rememberedScale);
            }
            ha4 targetScale = (ha4) rememberedScale;
            float radius = 12;
            uo5 shape = vo5.b(radius);
            float scale = ((Number) zn.b(((Number) targetScale.getValue()).floatValue(), r14.N(0.6F, 0.0F, 6, null),
                    "scale", composerImpl, 3120, 20).getValue()).floatValue();
            b64 base = b64.c;
            e64 scaled = af1.B(base, scale);
            Object rememberedInteraction = composerImpl.O();
            x84 interactionSource = (x84) (rememberedInteraction == empty ? oz4.h(composerImpl) : rememberedInteraction);
            // onClickChanged is true when onClick's field equals 256, the value set when
            // h(onClick) is true; then, or when the slot is empty, a new wu0 replaces the stored
            // handler.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickHandler = composerImpl.O();
            if (onClickChanged != 0 || clickHandler == empty) {
                clickHandler = new wu0(onClick, targetScale, 1);
                composerImpl.l0(clickHandler);
            }
            e64 clickable = androidx.compose.foundation.a.e(scaled, interactionSource, null, false, null, (zf2) clickHandler, 28);
            b24 boxPolicy = ja0.d(id.s, false);
            // Two nested nodes are opened the same way: e0, then k(constructor) when S is true or
            // o0 otherwise, then measure policy, locals, key hash and modifier through eh6.j. The
            // key hash is written only when S is true or g53.v fails against the stored value.
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.internal.a locals = composerImpl.l();
            e64 boxModifier = fc1.A(composerImpl, clickable);
            lz2 constructor = sp0.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            bp setMeasurePolicy = sp0.f;
            eh6.j(composerImpl, setMeasurePolicy, boxPolicy);
            bp setLocals = sp0.e;
            eh6.j(composerImpl, setLocals, locals);
            bp setKeyHash = sp0.g;
            if (composerImpl.S || !g53.v(composerImpl.O(), keyHash)) {
                oz4.x(keyHash, composerImpl, keyHash, setKeyHash);
            }
            bp setModifier = sp0.d;
            eh6.j(composerImpl, setModifier, boxModifier);
            // The inner row gets a background from shape with color im0.c(0.8F, ca2.o), radius 12
            // and spacing 8 passed to c.j, and its children use vertical alignment id.C.
            e64 background = g53.u(androidx.compose.foundation.a.b(t49.w(base, shape), im0.c(0.8F, ca2.o), shape), radius, 1, null, 60);
            float spacing = 8;
            e64 padded = androidx.compose.foundation.layout.c.j(background, radius, spacing);
            b60 centerVertically = id.C;
            ep5 rowPolicy = cp5.a(fx.a, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.internal.a rowLocals = composerImpl.l();
            e64 rowModifier = fc1.A(composerImpl, padded);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            eh6.j(composerImpl, setMeasurePolicy, rowPolicy);
            eh6.j(composerImpl, setLocals, rowLocals);
            if (composerImpl.S || !g53.v(composerImpl.O(), rowKeyHash)) {
                oz4.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            eh6.j(composerImpl, setModifier, rowModifier);
            // Icon at size 15 with tint ca2.a(), then an 8-wide gap, then text at size 15; dirty &
            // 0xe passes iconRes's field to dd1.F.
            zn4 icon = dd1.F(iconRes, dirty & 0xe, composerImpl);
            long iconTint = ca2.a();
            cz2.b(icon, null, androidx.compose.foundation.layout.d.m(base, 15), iconTint, composerImpl, 432, 0);
            dd1.e(composerImpl, androidx.compose.foundation.layout.d.q(base, spacing));
            cs6.b(text, null, ca2.a(), pj6.i(15), e92.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty >> 3 & 0xe | 0x186000, 0, 262058);
            // The two p(true) calls pair with the two e0 calls above, inner row first.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        // The scope's d receives a ko0 holding iconRes, changed, onClick and text.
        ne5 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ko0(iconRes, changed, onClick, text);
        }
    }

    /**
     * The first part comes from g and the second from f; each goes through hh6.e0 and is
     * lowercased with Locale.ROOT, a null part becomes the empty string, and both are passed with
     * "::" to oz4.o.
     */
    public static final String buildAuthority(i66 entry) {
        String firstRaw = entry.g;
        String second = null;
        String trimmed;
        String first;
        if (firstRaw != null && (trimmed = hh6.e0(firstRaw).toString()) != null) {
            first = trimmed.toLowerCase(Locale.ROOT);
        } else {
            first = null;
        }
        String emptyValue = "";
        if (first == null) {
            first = "";
        }
        String secondRaw = entry.f;
        if (secondRaw != null) {
            String secondTrimmed = hh6.e0(secondRaw).toString();
            if (secondTrimmed != null) {
                second = secondTrimmed.toLowerCase(Locale.ROOT);
            }
        }
        return oz4.o(first, "::", second != null ? second : emptyValue);
    }

    /**
     * Only values for which qh6.x with "app::" and true holds go on; hh6.X replaces "app::" with
     * the empty string, hh6.e0 is applied, and an empty remainder gives null.
     */
    public static final String extractAppId(String value) {
        if (!qh6.x(value, "app::", true)) {
            value = null;
        }
        if (value == null) {
            return null;
        }
        String appId = hh6.e0(hh6.X(value, "app::", "")).toString();
        if (appId == null || appId.length() <= 0) {
            return null;
        }
        return appId;
    }

    public static final void putValue(z94 map, Object key, Object value) {
        // A negative slot from f means the key is absent, and ~slot is the index it goes into: −4
        // gives 3.
        int slot = map.f(key);
        int isNew;
        Object existing;
        if (slot < 0) {
            isNew = 1;
        } else {
            isNew = 0;
        }
        if (isNew != 0) {
            existing = null;
        } else {
            existing = map.c[slot];
        }
        // Values accumulate: an existing aa4 gets value added through d, a different single value
        // is paired with the new one in a new aa4, and the same reference leaves the entry
        // unchanged. The comparison is by reference, so an equal but distinct object becomes a
        // second value.
        if (existing != null) {
            if (existing instanceof aa4) {
                ((aa4) existing).d(value);
                value = existing;
            } else if (existing != value) {
                aa4 values = new aa4();
                values.d(existing);
                values.d(value);
                value = values;
            } else {
                value = existing;
            }
        }
        if (isNew != 0) {
            int insertIndex = ~slot;
            map.b[insertIndex] = key;
            map.c[insertIndex] = value;
            return;
        }
        map.c[slot] = value;
    }

    /**
     * For each anchor, c gives its group and M the start of that group's slots, bounded by the
     * next record's start. Only when the group has a slot is it read; a slot holding an ne5 gets
     * composition stored in its a, while yp0.a for a slotless group and any other value are
     * skipped.
     */
    public static void applyAttachment(kb6 writer, List anchors, sq0 composition) {
        if (!anchors.isEmpty()) {
            int size = anchors.size();
            for (int index = 0; index < size; index++) {
                int group = writer.c((td) anchors.get(index));
                int slotIndex = writer.M(writer.r(group), writer.b);
                int[] groups = writer.b;
                Object slot;
                if (slotIndex < writer.g(writer.r(group + 1), groups)) {
                    int dataIndex = writer.h(slotIndex);
                    slot = writer.c[dataIndex];
                } else {
                    slot = yp0.a;
                }
                ne5 scope;
                if (slot instanceof ne5) {
                    scope = (ne5) slot;
                } else {
                    scope = null;
                }
                if (scope != null) {
                    scope.a = composition;
                }
            }
        }
    }

    /**
     * Reads only the first six floats, as three points, and returns the absolute shoelace area of
     * that triangle; fewer than six floats give 0. For (0, 0), (4, 0), (0, 3) the bracket is 12,
     * halved to 6.
     */
    public static float polygonArea(float[] points) {
        if (points.length < 6) {
            return 0.0f;
        }
        float x0 = points[0];
        float y0 = points[1];
        float x1 = points[2];
        float y1 = points[3];
        float x2 = points[4];
        float y2 = points[5];
        float area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5F;
        if (area < 0.0f) {
            return -area;
        }
        return area;
    }

    /**
     * With a non-null A() the result is that parent's M(coordinates, true). Without one, the
     * rectangle runs from (0, 0) to the o() value, whose high 32 bits give the right edge and low
     * 32 bits the bottom, as ints.
     */
    public static final df5 getBounds(yk3 coordinates) {
        yk3 parent = coordinates.A();
        if (parent != null) {
            return parent.M(coordinates, true);
        }
        return new df5(0.0f, 0.0f, (int) (coordinates.o() >> 32), (int) (coordinates.o() & 0xffffffffL));
    }

    public static final df5 getClampedBounds(yk3 coordinates) {
        yk3 root = findLastNode(coordinates);
        float rootWidth = (int) (root.o() >> 32);
        float rootHeight = (int) (root.o() & 0xffffffffL);
        // Each edge of root.M's rectangle is clamped to [0, root width] or [0, root height];
        // rootWidth and rootHeight are reused to hold the clamped right and bottom, and zero holds
        // the bottom after the lower clamp. A 100×50 root with bounds (−10, 20, 120, 60) gives
        // left 0, top 20, right 100, bottom 50.
        df5 bounds = root.M(coordinates, true);
        float left = bounds.a;
        float zero = 0.0F;
        if (left < 0.0F) {
            left = 0.0F;
        }
        if (left > rootWidth) {
            left = rootWidth;
        }
        float top = bounds.b;
        if (top < 0.0F) {
            top = 0.0F;
        }
        if (top > rootHeight) {
            top = rootHeight;
        }
        float right = bounds.c;
        if (right < 0.0F) {
            right = 0.0F;
        }
        if (!(right > rootWidth)) {
            rootWidth = right;
        }
        float bottom = bounds.d;
        if (!(bottom < 0.0F)) {
            zero = bottom;
        }
        if (!(zero > rootHeight)) {
            rootHeight = zero;
        }
        // A clamped width or height of 0 returns df5.e.
        if (left == rootWidth || top == rootHeight) {
            return df5.e;
        }
        // Each corner is packed with x bits high and y bits low, passed through root.d and
        // unpacked; the result is the smallest rectangle holding all four mapped corners, whatever
        // their order.
        long topLeft = root.d((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        long rightBits = Float.floatToRawIntBits(rootWidth);
        long topRight = root.d(Float.floatToRawIntBits(top) & 0xffffffffL | rightBits << 32);
        long bottomRight = root.d((long) Float.floatToRawIntBits(rootWidth) << 32 | Float.floatToRawIntBits(rootHeight) & 0xffffffffL);
        long leftBits = Float.floatToRawIntBits(left);
        long bottomLeft = root.d(Float.floatToRawIntBits(rootHeight) & 0xffffffffL | leftBits << 32);
        float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32));
        float topRightX = Float.intBitsToFloat((int) (topRight >> 32));
        float bottomLeftX = Float.intBitsToFloat((int) (bottomLeft >> 32));
        float bottomRightX = Float.intBitsToFloat((int) (bottomRight >> 32));
        float min = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)));
        float max = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)));
        float topLeftY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float topRightY = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        float bottomLeftY = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        float bottomRightY = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        float minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)));
        float maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)));
        return new df5(min, minY, max, maxY);
    }

    public static final List collectIndices(qp3 itemProvider, aq3 pinnedItemList, xa0 beyondBoundsInfo) {
        la4 intervals = beyondBoundsInfo.a;
        int intervalCount = intervals.t;
        int index = 0;
        // No intervals and no pinned items give pv1.c without building a list.
        if (intervalCount == 0 && pinnedItemList.c.isEmpty()) {
            return pv1.c;
        }
        ArrayList list = new ArrayList<>();
        h33 range;
        // The range runs from the smallest interval start to the largest interval end, so gaps
        // between intervals are included: [3, 5] and [8, 9] over 20 items give 3 to 9.
        if (beyondBoundsInfo.a.t != 0) {
            Object emptyRange = j33.u;
            int firstCount = intervals.t;
            if (firstCount == 0) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] startItems = intervals.c;
            int minIndex = ((vo3) startItems[0]).a;
            for (int intervalIndex = 0; intervalIndex < firstCount; intervalIndex++) {
                int start = ((vo3) startItems[intervalIndex]).a;
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            if (minIndex < 0) {
                q13.a("negative minIndex");
            }
            int secondCount = intervals.t;
            if (secondCount == 0) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            Object[] endItems = intervals.c;
            int maxIndex = ((vo3) endItems[0]).b;
            for (int intervalIndex = 0; intervalIndex < secondCount; intervalIndex++) {
                int end = ((vo3) endItems[intervalIndex]).b;
                if (end > maxIndex) {
                    maxIndex = end;
                }
            }
            // The end is capped at the last item index; with minIndex 5 and 4 items it becomes 3,
            // below minIndex, and the range adds nothing.
            int lastIndex = Math.min(maxIndex, itemProvider.a() - 1);
            range = new j33(minIndex, lastIndex, 1);
        } else {
            range = j33.u;
        }
        int size = pinnedItemList.c.size();
        for (; index < size; index++) {
            zp3 item = (zp3) pinnedItemList.get(index);
            Object key = item.a;
            // Each pinned item's index comes from dd1.r with its c, the provider and its key. It
            // is added, in pinned-list order, only when it lies outside the range and within [0,
            // item count), so no index appears twice: with range 3 to 9, a pinned index 1 is added
            // and 5 is not.
            int found = dd1.r(item.c, itemProvider, key);
            int rangeStart = range.c;
            if ((found > range.s || rangeStart > found) && found >= 0 && found < itemProvider.a()) {
                list.add(Integer.valueOf(found));
            }
        }
        // Range indices follow the pinned ones in ascending order, so the example above yields [1,
        // 3, 4, 5, 6, 7, 8, 9].
        int current = range.c;
        int last = range.s;
        if (current <= last) {
            while (true) {
                list.add(Integer.valueOf(current));
                if (current == last) {
                    return list;
                }
                current++;
            }
        }
        return list;
    }

    /**
     * Valid indices run from 0 to size − 1, so for size 3, index 3 fails; the message from oz4.j
     * goes to ef.k.
     */
    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        ef.k(oz4.j(index, size, "index: ", ", size: "));
    }

    /**
     * Unlike checkIndex, size itself passes, as the position just past the last element: for size
     * 3, index 3 passes and 4 fails.
     */
    public static final void checkPosition(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        ef.k(oz4.j(index, size, "index: ", ", size: "));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens; at a call site
        // without a throws clause T is inferred as RuntimeException, which lets checked exceptions
        // pass, and the declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
