// Avatar script: defines getAvatarTask(), which returns the address of the signed-in user's
// profile picture shown in the web client's header, or an empty string before login.
function getAvatarTask() {
    try {
        var img = document.querySelector('header img');
        return img ? img.src : '';
    } catch (err) {
        return '';
    }
}
