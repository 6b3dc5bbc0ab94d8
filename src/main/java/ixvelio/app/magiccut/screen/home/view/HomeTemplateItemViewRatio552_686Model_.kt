/*
 * A cell model that builds PreviewWithThumbnailView cells through the constructor reference.
 */
package ixvelio.app.magiccut.screen.home.view

class HomeTemplateItemViewRatio552_686Model_ :
    HomeTemplateCellModel<PreviewWithThumbnailView>(::PreviewWithThumbnailView)
