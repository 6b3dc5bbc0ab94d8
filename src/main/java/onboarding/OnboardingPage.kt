package onboarding

/**
 * One onboarding step: its image and texts as resource ids, its colors as "#RRGGBB" strings.
 */
data class OnboardingPage(
    val imageId: Int,
    val descriptionRes: Int,
    val titleRes: Int,
    val headerColor: String,
    val bodyColor: String,
)
