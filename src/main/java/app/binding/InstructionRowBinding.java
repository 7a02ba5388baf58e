package app.binding;

import android.view.View;

// The instruction row's binding (R8 had merged it with others; here the discriminator comes first)
public final class InstructionRowBinding {
    public final int layout;
    public final View root;
    public final View instructionText;

    /**
     * The discriminator comes first, unlike the other merged bindings, which put it last.
     */
    public InstructionRowBinding(int layout, View root, View instructionText) {
        this.layout = layout;
        this.root = root;
        this.instructionText = instructionText;
    }
}
