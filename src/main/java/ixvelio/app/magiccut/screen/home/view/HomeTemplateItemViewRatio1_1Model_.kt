/*
 * A cell model that builds HomeTemplateItemViewRatio1_1View cells through the constructor
 * reference.
 */
package ixvelio.app.magiccut.screen.home.view

class HomeTemplateItemViewRatio1_1Model_ :
    HomeTemplateCellModel<HomeTemplateItemViewRatio1_1View>(::HomeTemplateItemViewRatio1_1View)
