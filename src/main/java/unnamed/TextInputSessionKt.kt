/*
 * Starts a text input session for an attached node. It reads the sessionFlow composition local
 * through the node's layout node, and when that value is null it hands the block to the owner's
 * startTextInputSession. A non-null value goes to ErrorUtils.fail().
 */
package unnamed

@JvmField
val sessionFlow = TextStyleHolder(LocalDefaults.NONE)

suspend fun establishSession(
  handle: NodeHandle,
  block: suspend TextInputSessionScope.() -> Nothing
): Nothing {
  check(handle.node.isAttached) { "establishTextInputSession called from an unattached node" }
  val owner = NodeUtils.requireOwner(handle)
  val locals = NodeUtils.requireLayoutNode(handle).compositionLocals
  val localValue = CollectionUtils2.readLocal(
    locals,
    sessionFlow,
  )

  if (localValue == null) {
    startSession(owner, block)
  }  else {
    ErrorUtils.fail()
  }
}

suspend fun startSession(
  owner: NodeOwner,
  block: suspend TextInputSessionScope.() -> Nothing
): Nothing {
  // Any owner that is not an AndroidNodeOwner makes this cast throw ClassCastException.
  val androidOwner = owner as AndroidNodeOwner
  return androidOwner.startTextInputSession(block)
}
