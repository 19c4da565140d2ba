package com.game.video.activity

// Resolves every item of an interface type to the same layout.
class InterfaceTypeLayout(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Ignores item and position; always returns the layout given at construction.
     */
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
