/*
 * The vd5 constructor fills an io0 builder from registryInue's five lists and appends fixed
 * entries bound to types such as Uri, File, Bitmap and ByteBuffer. It then passes each list
 * through fc1.J to form f. Companion a runs one nz2 request: it rebuilds the request with the
 * loader's b, registers a delegate on the request, and runs ud5 through g53.c0. yy1 results and
 * non-cancellation failures go through b, and the delegate is released on every exit.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

class vd5(
  @JvmField val a: Context,
  @JvmField val b: wd1,
  @JvmField val c: jl6,
  decoderFactory: jl6,
  fetcherFactory: jl6,
  registryInue: jo0,
  @JvmField val d: kz2,
) : jz2 {

  @JvmField val e: c23
  @JvmField val f: jo0
  @JvmField val g: ArrayList<*>

  init {
    val supervisor = id7.a()
    g53.i(fh.g0(supervisor, e04.a.w).N(i82(this)))
    val callbacks = nl6(this)
    e = c23(this, callbacks)

    // Seeds the five builder lists from the matching lists of registryInue, so the entries added
    // below come after them.
    val builder = io0(0)
    builder.a = bm0.d1(registryInue.a)
    builder.b = bm0.d1(registryInue.b)
    builder.c = bm0.d1(registryInue.c)
    builder.d = bm0.d1(registryInue.d)
    builder.e = bm0.d1(registryInue.e)
    builder.d(nd0(2), gy2::class.java)
    builder.d(nd0(5), String::class.java)
    builder.d(nd0(1), Uri::class.java)
    builder.d(nd0(4), Uri::class.java)
    builder.d(nd0(3), Int::class.javaObjectType)
    builder.d(nd0(0), ByteArray::class.java)

    // These two entries go straight into builder.c as co4 pairs instead of through a builder
    // method.
    val uriEntry = r47()
    val classEntries = builder.c as ArrayList<Any?>
    classEntries.add(co4(uriEntry, Uri::class.java))
    val fileEntry = r22(d.a)
    classEntries.add(co4(fileEntry, File::class.java))

    // Only this entry uses the constructor's factories and d.c; with the three dy entries below,
    // Uri gets four builder.e registrations.
    builder.e(by2(fetcherFactory, decoderFactory, d.c), Uri::class.java)
    builder.e(dy(5), File::class.java)
    builder.e(dy(0), Uri::class.java)
    builder.e(dy(3), Uri::class.java)
    builder.e(dy(6), Uri::class.java)
    builder.e(dy(4), Drawable::class.java)
    builder.e(dy(1), Bitmap::class.java)
    builder.e(dy(2), ByteBuffer::class.java)

    val lastEntry = n80(d.d, d.e)
    val lastEntries = builder.e as ArrayList<Any?>
    lastEntries.add(lastEntry)

    // The fc1.J result for builder.a is kept in first, so f and g both start from the same value.
    val first = fc1.J(builder.a as ArrayList<Any?>)
    f = jo0(
      first,
      fc1.J(builder.b as ArrayList<Any?>),
      fc1.J(classEntries),
      fc1.J(builder.d as ArrayList<Any?>),
      fc1.J(lastEntries),
    )
    g = bm0.R0(first, tw1(this, callbacks, e))
    AtomicBoolean(false)
  }

  companion object {

    /**
     * Only mode 0 waits on w90.c before the request proceeds.
     */
    @JvmStatic
    suspend fun a(loader: vd5, request: nz2, mode: Int): oz2 {
      val job = vj1.C(coroutineContext)
      val observed = request.u
      val delegate = c40(observed, job)
      val builder = nz2.a(request)
      builder.b = loader.b
      builder.p = null
      val built = builder.a()
      val listener = hz1.a

      return try {
        // of4 is thrown inside the try, so the catch below turns it into an error result.
        if (built.b == id.g0) {
          throw of4()
        }
        observed.a(delegate)
        // Mode 0 suspends here before the request goes on.
        if (mode == 0) {
          w90.c(built.u)
        }

        loader.c.value as zd5?
        built.c?.b(null)

        val size = built.v.s() as ga6
        val result = g53.c0(built.q, ud5(built, loader, size, listener, null, null)) as oz2
        if (result is yy1) {
          b(result, built.c, listener)
        }
        result
      } catch (throwable: Throwable) {
        // Cancellation is rethrown so it propagates; any other throwable becomes an error result
        // through c23.o and is returned, not thrown.
        if (throwable is CancellationException) {
          throw throwable
        }
        val error = c23.o(built, throwable)
        b(error, built.c, listener)
        error
      } finally {
        delegate.c.c(delegate)
      }
    }

    /**
     * Reached from both the yy1 success path and the catch block, so both kinds of error get the
     * same handling.
     */
    @JvmStatic
    fun b(error: yy1, target: jn6?, listener: hz1) {
      error.b()
      if (target is yy) {
        error.b().g
      }
    }
  }
}
