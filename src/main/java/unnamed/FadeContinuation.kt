package unnamed

// Snaps to the given index at offset 0, resetting the animator when the position changes.
internal suspend fun FadeAnimatorHost.finishFade(label: Int) {
    if (position.index.intValue != label || position.offset.intValue != 0) animator.reset()
    position.update(label, 0)
    position.pendingKey = null
    // With no remeasurer, the snap updates the position without requesting a remeasure.
    remeasurer?.remeasure()
}

internal suspend fun FadeAnimatorHost.pulseAlpha() {
    val view = alpha
    animateTo(view, 0f, animationSpec(1, 0.5f))
}
