package unnamed;

public final class TailNode extends NodeBase {
    /**
     * Set by onAttach and cleared by onDetach. This flag is the only state the node keeps.
     */
    public boolean attached;

    @Override
    public final void onAttach() {
        this.attached = true;
    }

    @Override
    public final void onDetach() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
