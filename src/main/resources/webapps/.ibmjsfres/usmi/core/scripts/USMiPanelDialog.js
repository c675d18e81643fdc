// The console form's panel dialog: the object that the form's dialog container writes for the form's
// panel dialog. Given the id of the dialog's close button (the form's bean has hidden the dialog), it
// hides the dialog on the page at once.
function USMiPanelDialog(closeButtonId, containerToRefreshId) {
  this.closeButtonId = closeButtonId;
  if (closeButtonId)
    this.hideDialog();
}

// Hides the dialog (the widget library's dialog component) that holds the close button.
USMiPanelDialog.prototype.hideDialog = function() {
  for (var e = document.getElementById(this.closeButtonId); e; e = e.parentNode) {
    var dialog = e.id ? hX.getComponentById(e.id) : null;
    if (dialog) return dialog.hide();
  }
};
